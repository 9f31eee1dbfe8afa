package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDialogDismissListener2 implements DialogInterface.OnClickListener {
    final FontDialogScreen owner;

    FontDialogDismissListener2(FontDialogScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
