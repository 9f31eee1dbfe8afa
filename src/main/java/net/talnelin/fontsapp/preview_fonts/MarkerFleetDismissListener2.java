/*
 * Dialog button handler for a MarkerFleet screen that only dismisses the clicked dialog and
 * changes nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class MarkerFleetDismissListener2 implements DialogInterface.OnClickListener {

    final MarkerFleet owner;

    MarkerFleetDismissListener2(MarkerFleet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
