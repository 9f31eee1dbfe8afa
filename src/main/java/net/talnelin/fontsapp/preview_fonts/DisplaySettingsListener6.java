/*
 * Dialog button handler that opens the system display settings screen, launched through the
 * activity held by the owning DownloadClickListener2.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * On button click for entering the display settings.
 */
class DisplaySettingsListener6 implements DialogInterface.OnClickListener {
    final DownloadClickListener2 owner;

    DisplaySettingsListener6(DownloadClickListener2 downloadClickListener2) {
        owner = downloadClickListener2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // Request code 0 is passed, so any result comes back to that activity's onActivityResult
        // with code 0.
        owner.activity.startActivityForResult(intent, 0);
    }
}
