/*
 * Dialog button handler that opens system display settings from the FontListHost's activity
 * through startActivityForResult, with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsMarkerFleetListener implements DialogInterface.OnClickListener {
    final FontListHost host;

    OpenDisplaySettingsMarkerFleetListener(FontListHost fontListHost) {
        this.host = fontListHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
