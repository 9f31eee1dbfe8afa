package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GenericDismissListener implements DialogInterface.OnClickListener {
    final GeezaBoldHost owner;

    GenericDismissListener(GeezaBoldHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
