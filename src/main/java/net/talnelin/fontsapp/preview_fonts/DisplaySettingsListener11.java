/*
 * Opens the system display settings from the kufi activity held by the install click handler,
 * using request code 0 so any result returns to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener11 implements DialogInterface.OnClickListener {
    final KufiInstallClick host;

    DisplaySettingsListener11(KufiInstallClick kufiInstallClick) {
        this.host = kufiInstallClick;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.host.kufi.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
