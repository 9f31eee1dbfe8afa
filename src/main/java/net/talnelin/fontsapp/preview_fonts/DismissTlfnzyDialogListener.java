/*
 * Dialog button listener that only dismisses the dialog. It changes nothing on the Tlfnzy host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissTlfnzyDialogListener implements DialogInterface.OnClickListener {
    final Tlfnzy host;

    DismissTlfnzyDialogListener(Tlfnzy tlfnzy) {
        this.host = tlfnzy;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
