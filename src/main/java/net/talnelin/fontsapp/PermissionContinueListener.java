/*
 * Positive button handler for the permission prompt built by EmojiOreoClickListener; it calls
 * requestStoragePermissions on that listener's EmojiActivity.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class PermissionContinueListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener clickListener;
    PermissionContinueListener(EmojiOreoClickListener emojiOreoClickListener)
    {
        clickListener=emojiOreoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
       clickListener.activity.requestStoragePermissions();
    }
}
