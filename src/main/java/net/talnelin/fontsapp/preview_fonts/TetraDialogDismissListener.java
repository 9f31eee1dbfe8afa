package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDialogDismissListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDialogDismissListener(Tetra tetra) {
        this.owner = tetra;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
