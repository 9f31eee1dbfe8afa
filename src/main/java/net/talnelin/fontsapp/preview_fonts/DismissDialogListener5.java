/*
 * Closes the dialog it is attached to. The stored owner is never used.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener5 implements DialogInterface.OnClickListener {
    final PreviewDialogHost owner;

    DismissDialogListener5(PreviewDialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
