/*
 * Dialog button handler that passes the MarkerFleet cache file path to that activity's
 * deleteRecursively. How deletion proceeds and how failures are handled are decided there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class MarkerFleetDeleteListener3 implements DialogInterface.OnClickListener {
    final MarkerFleet markerFleet;

    MarkerFleetDeleteListener3(MarkerFleet markerFleet) {
        this.markerFleet = markerFleet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        markerFleet.deleteRecursively(new File(markerFleet.cacheFilePath));
    }
}
