package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class EmojiOreoDismissListener2 implements DialogInterface.OnClickListener {
    final EmojiOreo owner;

    EmojiOreoDismissListener2(EmojiOreo oreo) {
        owner = oreo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
