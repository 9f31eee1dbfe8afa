/*
 * Dialog button handler that opens the system display settings from the Tlfnzy activity held by
 * its owning install listener, through startActivityForResult with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener14 implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener host;

    DisplaySettingsListener14(TlfnzyInstallClickListener tlfnzyClickListener) {
        host = tlfnzyClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.tlfnzy.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
