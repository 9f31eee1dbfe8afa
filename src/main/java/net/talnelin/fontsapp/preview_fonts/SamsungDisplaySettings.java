/*
 * Dialog button handler that launches the system display settings through the activity in
 * DownloadClickListener8.owner, using request code 0 so any result is delivered to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class SamsungDisplaySettings implements DialogInterface.OnClickListener {
    final DownloadClickListener8 samsungFontsActivity;

    SamsungDisplaySettings(DownloadClickListener8 samsungFontsActivity) {
        this.samsungFontsActivity = samsungFontsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        samsungFontsActivity.owner.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }

}
