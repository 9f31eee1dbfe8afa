/*
 * Dialog button handler whose only action is to dismiss the dialog it belongs to, whichever button
 * index it receives.
 */
package net.talnelin.fontsapp;

import android.content.DialogInterface;

/**
 * This is the negative button of the iOS 12.1 emoji permission dialog. It only dismisses the dialog.
 */
class EmojiCloseDialogListener implements DialogInterface.OnClickListener {
    final EmojiButtonClickListener clickListener;

    EmojiCloseDialogListener(EmojiButtonClickListener emojiButtonClickListener)
    {
        clickListener=emojiButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
