package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ViaDialogDismissListener implements DialogInterface.OnClickListener {

    final ViaDialogHost host;

    ViaDialogDismissListener(ViaDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
