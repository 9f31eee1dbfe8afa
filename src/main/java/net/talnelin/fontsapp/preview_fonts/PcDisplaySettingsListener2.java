/*
 * Opens system display settings when clicked. The launch uses the activity of the
 * DownloadClickListener9 passed in and request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class PcDisplaySettingsListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener9 listener;

    PcDisplaySettingsListener2(DownloadClickListener9 p) {
        listener = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Settings.ACTION_DISPLAY_SETTINGS is the same action string other listeners here write
        // out literally.
        Intent it = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        listener.activity.startActivityForResult(it, 0);
    }
}
