/*
 * Closes its dialog on any button press; the EmojiOreoClickListener it stores is kept as a final
 * field and is not called from onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoPieDismissListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener emojiOreoClickListener;

    EmojiOreoPieDismissListener(EmojiOreoClickListener emojiOreoClickListener) {
        this.emojiOreoClickListener = emojiOreoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
