/*
 * Dialog button handler that starts the system display settings screen from the activity held in
 * DownloadClickListener7.host, with request code 0 so a result returns there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OreoDisplaySettings implements DialogInterface.OnClickListener {
    final DownloadClickListener7 oreoFontsActivity;

    OreoDisplaySettings(DownloadClickListener7 oreoFontsActivity) {
        this.oreoFontsActivity = oreoFontsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        oreoFontsActivity.host.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
