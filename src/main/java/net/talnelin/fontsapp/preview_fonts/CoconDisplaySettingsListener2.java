/*
 * Dialog button handler that opens the system display settings from the activity held by the
 * owning CoconInstallClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class CoconDisplaySettingsListener2 implements DialogInterface.OnClickListener {
    final CoconInstallClickListener owner;

    CoconDisplaySettingsListener2(CoconInstallClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // It is started for a result with request code 0, so any result comes back under code 0.
        owner.activity.startActivityForResult(intent, 0);
    }
}
