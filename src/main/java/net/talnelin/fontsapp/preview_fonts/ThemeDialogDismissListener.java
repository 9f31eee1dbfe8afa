/*
 * Dialog button handler created by EmojiOreoClickListener that only dismisses its dialog, with no
 * other effect.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ThemeDialogDismissListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener host;

    ThemeDialogDismissListener(EmojiOreoClickListener emojiOreoClickListener) {
        host = emojiOreoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
