/*
 * Handles a dialog button that opens the system display settings from the screen field of the
 * DisplaySettingsHost. It uses request code 0, so that screen can receive a result when the user
 * returns.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class RosenewDisplaySettingsListener implements DialogInterface.OnClickListener{
    final DisplaySettingsHost host;

    RosenewDisplaySettingsListener(DisplaySettingsHost displaySettingsHost) {
        host = displaySettingsHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        host.screen.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
