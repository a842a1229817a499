package com.androidnative.features;

import android.util.Log;

/**
 * Stand-in for the Unity plug-in's immersive mode feature, which can't be had here; it only logs.
 */
public class ImmersiveMode {

    public static void enableImmersiveMode() {
        Log.d("AndroidNative", "enableImmersiveMode");
    }
}
