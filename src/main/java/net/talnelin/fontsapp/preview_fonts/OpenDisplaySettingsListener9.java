/*
 * Dialog button handler that opens the system display settings screen, launching it from the owner
 * of the InstallButtonClickListener it was constructed with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener9 implements DialogInterface.OnClickListener {

    final InstallButtonClickListener host;

    OpenDisplaySettingsListener9(InstallButtonClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // The listener has no context of its own, so the launch goes through the host's owner;
        // request code 0 is what a result callback would receive.
        host.owner.startActivityForResult(intent, 0);
    }
}
