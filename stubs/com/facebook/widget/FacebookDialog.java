package com.facebook.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Stand-in for the Facebook SDK's message dialog, which can't be had here. It can present only
 * when the Messenger app is installed, and presenting hands the link to that app.
 */
public class FacebookDialog {
    private static final String MESSENGER_PACKAGE = "com.facebook.orca";

    private final MessageDialogBuilder builder;

    private FacebookDialog(MessageDialogBuilder builder) {
        this.builder = builder;
    }

    /**
     * Returns nothing and hands only the link to Messenger as plain text. The SDK's present
     * returns a pending call for tracking the result.
     */
    public void present() {
        Log.d("Facebook", "present message " + builder.name + ", " + builder.caption + ", " + builder.description + ": " + builder.link);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(MESSENGER_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, builder.link);
        builder.activity.startActivity(intent);
    }

    public static class MessageDialogBuilder {
        private final Activity activity;
        private String link;
        private String name;
        private String caption;
        private String description;

        public MessageDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public MessageDialogBuilder setLink(String link) {
            this.link = link;
            return this;
        }

        public MessageDialogBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public MessageDialogBuilder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public MessageDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public boolean canPresent() {
            try {
                activity.getPackageManager().getPackageInfo(MESSENGER_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public FacebookDialog build() {
            return new FacebookDialog(this);
        }
    }
}
