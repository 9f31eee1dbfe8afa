package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaDismiss implements DialogInterface.OnClickListener {
    final Rokaa_one rokaaOne;

    RokaaDismiss(Rokaa_one rokaaOne) {
        this.rokaaOne = rokaaOne;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
