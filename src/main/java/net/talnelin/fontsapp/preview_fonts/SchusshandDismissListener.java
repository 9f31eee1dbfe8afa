/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the
 * Schusshand screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SchusshandDismissListener implements android.content.DialogInterface.OnClickListener {
    final Schusshand owner;

    SchusshandDismissListener(Schusshand schusshand) {
        this.owner = schusshand;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
