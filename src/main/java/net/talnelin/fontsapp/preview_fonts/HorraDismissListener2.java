package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraDismissListener2 implements DialogInterface.OnClickListener {
    final Horra owner;

    HorraDismissListener2(Horra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
