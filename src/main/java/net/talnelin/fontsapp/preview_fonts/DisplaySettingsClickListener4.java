/*
 * Dialog button handler that opens the system display settings screen through the host's activity,
 * with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsClickListener4 implements DialogInterface.OnClickListener {
    final FontHost outer;

    DisplaySettingsClickListener4(FontHost host) {
        outer = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        outer.host.startActivityForResult(intent, 0);
    }
}
