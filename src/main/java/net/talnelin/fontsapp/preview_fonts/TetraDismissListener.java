package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDismissListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDismissListener(Tetra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
