package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodDismissListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener owner;

    GeezaBlodDismissListener(GeezaBlodInstallListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
