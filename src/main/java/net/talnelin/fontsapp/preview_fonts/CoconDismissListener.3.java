package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener implements DialogInterface.OnClickListener {
    final CoconInstallClickListener host;

    CoconDismissListener(CoconInstallClickListener coconInstallClickListener) {
        this.host = coconInstallClickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
