/*
 * Button handler for a dialog built by DownloadClickListener2 that opens the system display
 * settings through that listener's activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener3 implements DialogInterface.OnClickListener {
    final DownloadClickListener2 activity;

    DisplaySettingsListener3(DownloadClickListener2 downloadClickListener) {
        activity = downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Intent to be sent to the display settings
        Intent displaySettings = new Intent("android.settings.DISPLAY_SETTINGS");
        // The listener itself is not an Activity, so the launch goes through the activity it
        // holds.
        activity.activity.startActivityForResult(displaySettings,0);
    }
}
