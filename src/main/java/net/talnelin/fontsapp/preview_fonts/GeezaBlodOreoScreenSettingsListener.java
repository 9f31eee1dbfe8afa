/*
 * Opens the system display settings screen from the host's activity with request code 0, so any
 * result returns to that activity's onActivityResult under code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class GeezaBlodOreoScreenSettingsListener implements DialogInterface.OnClickListener {

    final GeezaBlodInstallListener host;

    GeezaBlodOreoScreenSettingsListener(GeezaBlodInstallListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
