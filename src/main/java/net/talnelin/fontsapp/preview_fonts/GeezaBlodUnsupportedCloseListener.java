/*
 * A dialog button handler that only dismisses its dialog; the owner is stored but does not affect
 * the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodUnsupportedCloseListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener owner;

    GeezaBlodUnsupportedCloseListener(GeezaBlodInstallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
