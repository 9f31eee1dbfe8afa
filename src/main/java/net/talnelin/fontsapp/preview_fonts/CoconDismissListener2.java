/*
 * Dialog button handler that closes the dialog it belongs to and does nothing else with the stored
 * Cocon.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener2 implements DialogInterface.OnClickListener {
    final Cocon cocon;

    CoconDismissListener2(Cocon cocon2) {
        this.cocon = cocon2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
