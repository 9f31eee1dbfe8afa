package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener implements DialogInterface.OnClickListener {
    final Rokaa_one activity;

    RokaaOneDismissListener(Rokaa_one activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface d, final int w) {
        d.dismiss();
    }
}
