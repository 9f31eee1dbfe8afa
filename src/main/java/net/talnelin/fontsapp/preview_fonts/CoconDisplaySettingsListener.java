/*
 * Opens the system display settings screen when a dialog button is pressed, launched from the
 * activity held by the owning CoconInstallClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class CoconDisplaySettingsListener implements DialogInterface.OnClickListener {
    final CoconInstallClickListener owner;

    CoconDisplaySettingsListener(CoconInstallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
