/*
 * Opens the display settings screen from the host InstallButtonListener's activity, with request
 * code 0 for startActivityForResult.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class HorraOreoSettingsListener implements android.content.DialogInterface.OnClickListener {
    final InstallButtonListener host;

    HorraOreoSettingsListener(InstallButtonListener installButtonListener) {
        this.host=installButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        host.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
