package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissListener3 implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDismissListener3(EmojiOreo owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
