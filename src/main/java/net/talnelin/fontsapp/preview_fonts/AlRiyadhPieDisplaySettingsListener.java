/*
 * On a button press, builds a Settings.ACTION_DISPLAY_SETTINGS intent and starts it for a result
 * from dialogHost.owner with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AlRiyadhPieDisplaySettingsListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener dialogHost;

    AlRiyadhPieDisplaySettingsListener(RiyadhDownloadClickListener dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        dialogHost.owner.startActivityForResult(intent, 0);
    }
}
