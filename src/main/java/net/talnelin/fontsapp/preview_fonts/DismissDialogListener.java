/*
 * Holds the Rosenew activity it was created for and closes the dialog on any button press.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final Rosenew owner;

    DismissDialogListener(Rosenew owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
