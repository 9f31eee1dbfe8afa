/*
 * Opens display settings from the host's activity with request code 0. The literal action string
 * is the value of Settings.ACTION_DISPLAY_SETTINGS.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class GeezaBlodPieScreenSettingsListener implements DialogInterface.OnClickListener {
    final GeezaBlodInstallListener host;

    GeezaBlodPieScreenSettingsListener(GeezaBlodInstallListener geezaBoldHost) {
        this.host = geezaBoldHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
