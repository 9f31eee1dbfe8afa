/*
 * Dialog button handler that only closes its dialog, leaving the Rosenew screen as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelRosenewListener implements DialogInterface.OnClickListener {
    final Rosenew host;
    CancelRosenewListener(Rosenew rosenew) { this.host = rosenew;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
