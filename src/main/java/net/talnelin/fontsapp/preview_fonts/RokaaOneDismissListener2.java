package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener2 implements DialogInterface.OnClickListener{
    final Rokaa_one host;

    RokaaOneDismissListener2(Rokaa_one rokaaOne) {
        host = rokaaOne;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
