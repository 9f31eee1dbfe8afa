/*
 * Dialog-button handler that only dismisses the dialog it is attached to, doing nothing else to
 * the MarkerFleet screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MarkerFleetDismissListener3 implements DialogInterface.OnClickListener {
    final MarkerFleet activity;

    MarkerFleetDismissListener3(MarkerFleet activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
