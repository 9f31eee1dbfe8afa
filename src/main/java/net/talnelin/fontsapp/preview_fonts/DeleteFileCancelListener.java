/*
 * Dialog button handler for the Geeza screen that only dismisses the dialog. The Geeza field is
 * never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteFileCancelListener implements DialogInterface.OnClickListener {
    final Geeza geeza;

    DeleteFileCancelListener(Geeza geeza2) {
        this.geeza = geeza2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
