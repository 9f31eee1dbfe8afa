/*
 * Dialog button handler that only dismisses its dialog. It keeps the FontListHost it was created
 * with in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MarkerFleetUnsupportedDismissListener implements DialogInterface.OnClickListener {

    final FontListHost host;

    MarkerFleetUnsupportedDismissListener(FontListHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
