package com.facebook.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the Facebook SDK's like button, which can't be had here: a Button whose click
 * toggles its liked state, shown in its word.
 */
public class LikeView extends Button {

    public enum Style {
        BUTTON
    }

    private boolean liked = false;

    public LikeView(Context context) {
        super(context);
        setText("Like");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                liked = !liked;
                setText(liked ? "Liked" : "Like");
            }
        });
    }

    public void setObjectId(String objectId) {
        Log.d("Facebook", "LikeView object " + objectId);
    }

    public void setLikeViewStyle(Style style) {
        Log.d("Facebook", "LikeView style " + style);
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * No Facebook app answers here, so no result is ever handled.
     */
    public static boolean handleOnActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
