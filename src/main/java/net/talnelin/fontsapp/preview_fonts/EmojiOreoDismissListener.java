package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissListener implements DialogInterface.OnClickListener {
    final EmojiOreoClickListener clickListener;

    EmojiOreoDismissListener(EmojiOreoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
