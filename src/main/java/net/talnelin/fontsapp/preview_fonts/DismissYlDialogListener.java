package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissYlDialogListener implements DialogInterface.OnClickListener {
    final FontListHost host;

    DismissYlDialogListener(FontListHost fontListHost) {
        this.host = fontListHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
