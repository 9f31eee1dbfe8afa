/*
 * Dialog button listener that opens the system display settings screen through the host's
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener implements DialogInterface.OnClickListener {

    final PreviewDialogHost host;

    OpenDisplaySettingsListener(PreviewDialogHost host) {
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_DISPLAY_SETTINGS);
        // Started with request code 0, so any result comes back to that activity's
        // onActivityResult.
        host.activity.startActivityForResult(intent, 0);
    }

}
