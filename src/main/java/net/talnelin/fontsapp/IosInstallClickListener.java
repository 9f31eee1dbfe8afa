/*
 * Click handler that opens the iOS 11 emoji preview screen only while EmojiActivity holds the
 * storage permissions.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

import net.talnelin.fontsapp.preview_fonts.Emoji11ios;

/**
 * Opens the iOS 11 emoji preview once storage permission is held; otherwise asks for it.
 */
class IosInstallClickListener implements View.OnClickListener {
    final EmojiActivity activity;

    IosInstallClickListener(EmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without the permissions the screen does not open, and the user must tap again after
        // granting them.
        if (activity.hasStoragePermissions()) {
            activity.startActivity(new Intent(activity, Emoji11ios.class));
        } else {
            activity.requestStoragePermissions();
        }
    }
}
