/*
 * Positive button handler for the storage-permission prompt raised by EmojiButtonClickListener; a
 * click asks that listener's EmojiActivity to request storage permissions.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener {
    final EmojiButtonClickListener clickListener;
    ContinueClickListener(EmojiButtonClickListener emojiButtonClickListener)
    {
        clickListener=emojiButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickListener.activity.requestStoragePermissions();
    }
}
