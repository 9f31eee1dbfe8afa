/*
 * Closes the dialog it is attached to when its button is pressed, for dialogs shown by the Kufi
 * screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiDismissListener implements android.content.DialogInterface.OnClickListener {
    final Kufi owner;

    KufiDismissListener(Kufi kufi) {
        this.owner = kufi;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
