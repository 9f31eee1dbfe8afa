package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PhDismissListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener emojiOreoClickListener;

    PhDismissListener(EmojiOreoClickListener emojiOreoClickListener) {
        this.emojiOreoClickListener = emojiOreoClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
