/*
 * Opens the system display settings screen, with request code 0, from the activity held in the
 * SettingsHostActivity's arial field when the dialog button is clicked.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class PieDisplaySettingsClickListener implements DialogInterface.OnClickListener {
    final SettingsHostActivity host;
    PieDisplaySettingsClickListener(SettingsHostActivity xe) { host = xe; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.arial.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
