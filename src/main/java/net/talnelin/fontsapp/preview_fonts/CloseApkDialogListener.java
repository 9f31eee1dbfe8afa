/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the
 * Alothmani screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseApkDialogListener implements android.content.DialogInterface.OnClickListener {
    final Alothmani owner;

    CloseApkDialogListener(Alothmani alothmani) {
        this.owner = alothmani;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
