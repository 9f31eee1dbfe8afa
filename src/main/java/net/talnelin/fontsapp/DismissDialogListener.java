/*
 * Negative button handler for the permission prompt built by EmojiOreoClickListener; it only
 * dismisses the dialog and requests nothing.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener clickListener;

    DismissDialogListener(EmojiOreoClickListener emojiOreoClickListener)
    {
        clickListener=emojiOreoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
