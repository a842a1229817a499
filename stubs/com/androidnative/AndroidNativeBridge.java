package com.androidnative;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for the game engine's activity from the Unity plug-in, which can't be had here. Like the
 * engine's player view, its content is a FrameLayout holding one SurfaceView.
 */
public class AndroidNativeBridge extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout playerView = new FrameLayout(this);
        playerView.addView(new SurfaceView(this));
        setContentView(playerView);
    }
}
