package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener3 implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaOneDismissListener3(Rokaa_one rokaa_one) {
        this.rokaaOne = rokaa_one;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
