/*
 * A dialog button handler whose click only dismisses its own dialog; the host passed to the
 * constructor is kept in a field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodPieCloseListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener activity;

    GeezaBlodPieCloseListener(GeezaBlodInstallListener geezaBoldHost) {
        this.activity = geezaBoldHost;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
