/*
 * Dialog button callback that opens the system display settings screen through the host listener's
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsOreoListener implements DialogInterface.OnClickListener {
    final RosenewButtonListener host;

    OpenSettingsOreoListener(RosenewButtonListener listener) {
        this.host = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 0 is passed to startActivityForResult, and the dialog itself is not
        // dismissed here.
        host.activity.startActivityForResult(
                new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
