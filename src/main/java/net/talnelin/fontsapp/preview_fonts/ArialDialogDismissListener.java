/*
 * Button handler for an Arial dialog; all it does is dismiss the dialog that was clicked.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ArialDialogDismissListener implements DialogInterface.OnClickListener {
    final Arial owner;

    ArialDialogDismissListener(Arial owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
