/*
 * Closes the dialog it is attached to when pressed, for dialogs shown by the Cocon screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener implements android.content.DialogInterface.OnClickListener {
    final Cocon owner;

    CoconDismissListener(Cocon cocon) {
        this.owner = cocon;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
