/*
 * Opens the system display settings from the activity reached through the owning
 * DownloadClickListener's owner field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener4 implements DialogInterface.OnClickListener {
    final DownloadClickListener owner;

    DisplaySettingsListener4(DownloadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Request code 0 tags the launch; any result comes back to that activity's
        // onActivityResult with this code.
        owner.owner.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
