package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraDismissListener implements android.content.DialogInterface.OnClickListener {
    final Horra owner;

    HorraDismissListener(Horra horra) {
        this.owner = horra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
