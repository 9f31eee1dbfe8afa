/*
 * Opens the system display settings screen from a dialog button, started for a result with request
 * code 0 through the host's activity field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;

class DisplaySettingsClickListener implements android.content.DialogInterface.OnClickListener {

    final DisplaySettingsActivity host;

    DisplaySettingsClickListener(DisplaySettingsActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
