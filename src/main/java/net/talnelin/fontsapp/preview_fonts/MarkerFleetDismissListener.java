/*
 * Dismisses the owning dialog when the button is clicked, whichever button index the click
 * reports.
 */
package net.talnelin.fontsapp.preview_fonts;

class MarkerFleetDismissListener implements android.content.DialogInterface.OnClickListener {

    final MarkerFleet host;

    MarkerFleetDismissListener(MarkerFleet host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
