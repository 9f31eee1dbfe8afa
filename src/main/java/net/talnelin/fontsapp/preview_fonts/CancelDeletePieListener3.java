/*
 * Cancel button handler for a Naskh dialog that closes the dialog and does nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeletePieListener3 implements DialogInterface.OnClickListener {
    final Naskh owner;

    CancelDeletePieListener3(Naskh owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
