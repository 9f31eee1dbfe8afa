/*
 * On click, opens system display settings from the DownloadClickListener10's host activity, using
 * startActivityForResult with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class RkDisplaySettingsListener implements DialogInterface.OnClickListener {
    final DownloadClickListener10 listener;

    RkDisplaySettingsListener(DownloadClickListener10 r) {
        listener = r;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent it = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        listener.host.startActivityForResult(it, 0);
    }
}
