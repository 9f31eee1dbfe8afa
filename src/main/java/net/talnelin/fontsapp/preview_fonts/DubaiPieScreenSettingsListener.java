/*
 * Opens display settings through the action string that Settings.ACTION_DISPLAY_SETTINGS also
 * names. It is launched for a result, with request code 0, from the DubaiInstallListener's
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DubaiPieScreenSettingsListener implements DialogInterface.OnClickListener {
    final DubaiInstallListener activity;

    DubaiPieScreenSettingsListener(DubaiInstallListener fontSettingsHost) {
        this.activity = fontSettingsHost;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
