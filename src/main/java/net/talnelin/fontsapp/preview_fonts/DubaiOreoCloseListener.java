/*
 * Closes the dialog on any button press, holding the DubaiInstallListener it was built with but
 * using nothing from it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiOreoCloseListener implements DialogInterface.OnClickListener {
    final DubaiInstallListener owner;

    DubaiOreoCloseListener(DubaiInstallListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
