package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FmDismissListener implements DialogInterface.OnClickListener {

	final DialogHost f;


    FmDismissListener(DialogHost f) {
        super();
        this.f=f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
