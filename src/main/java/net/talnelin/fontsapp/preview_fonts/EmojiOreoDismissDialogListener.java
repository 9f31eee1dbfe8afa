/*
 * Keeps an EmojiOreoClickListener reference and closes the dialog on click, taking no other action
 * on screen or storage.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissDialogListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener clickListener;

    EmojiOreoDismissDialogListener(EmojiOreoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
