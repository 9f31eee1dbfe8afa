package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FmDismissListener implements DialogInterface.OnClickListener {

	final DialogHost owner;


    FmDismissListener(DialogHost owner) {
        super();
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
