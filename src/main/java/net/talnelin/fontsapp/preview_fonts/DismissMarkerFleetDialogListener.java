/*
 * Close button for the installed-font dialog that FontListHost builds for MarkerFleet; pressing it
 * just dismisses that dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissMarkerFleetDialogListener implements DialogInterface.OnClickListener {
    final FontListHost host;

    DismissMarkerFleetDialogListener(FontListHost fontListHost) {
        this.host = fontListHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
