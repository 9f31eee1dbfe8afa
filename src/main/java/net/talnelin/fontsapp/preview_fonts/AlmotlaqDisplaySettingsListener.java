/*
 * Opens the system display settings when the dialog button is pressed, launching them from the
 * activity held by the DownloadClickListener12 that created this listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AlmotlaqDisplaySettingsListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 owner;

    AlmotlaqDisplaySettingsListener(DownloadClickListener12 listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // With request code 0, the result returns to that activity's onActivityResult as
        // requestCode 0.
        owner.outer.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
