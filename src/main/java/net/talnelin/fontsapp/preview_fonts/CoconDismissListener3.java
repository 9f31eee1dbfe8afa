/*
 * Dialog button handler for the Cocon screen that closes the dialog it is attached to when its
 * button is pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener3 implements DialogInterface.OnClickListener {
    final Cocon host;

    CoconDismissListener3(Cocon cocon) {
        host = cocon;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
