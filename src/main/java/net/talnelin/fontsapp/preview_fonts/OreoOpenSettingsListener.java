/*
 * When clicked, this listener opens the system display settings from the host activity using
 * startActivityForResult with request code 0, so the host's result callback is invoked when the
 * user returns.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OreoOpenSettingsListener implements DialogInterface.OnClickListener {
    final FontInstallClickListener owner;

    OreoOpenSettingsListener(FontInstallClickListener fontInstallClickListener) {
        owner = fontInstallClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.host.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
