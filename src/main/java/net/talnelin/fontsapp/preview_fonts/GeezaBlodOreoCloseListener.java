/*
 * A dialog button handler whose click only dismisses the dialog it belongs to; the
 * GeezaBlodInstallListener it is built with plays no part in the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodOreoCloseListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener owner;

    GeezaBlodOreoCloseListener(GeezaBlodInstallListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
