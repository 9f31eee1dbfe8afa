/*
 * Dialog button listener that just dismisses its dialog; the MarkerFleet it is given plays no part
 * in the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FleetDismissListener implements DialogInterface.OnClickListener {

    final MarkerFleet activity;

    FleetDismissListener(MarkerFleet activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
