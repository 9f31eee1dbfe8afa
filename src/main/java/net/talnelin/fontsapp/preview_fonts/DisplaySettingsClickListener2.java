/*
 * Dialog click handler that opens the system Display settings screen, starting it for a result
 * with request code 0 through the arial member of the SettingsHostActivity it holds.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsClickListener2 implements DialogInterface.OnClickListener {
    final SettingsHostActivity activity;

    DisplaySettingsClickListener2(SettingsHostActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent myIntent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        activity.arial.startActivityForResult(myIntent, 0);
    }
}
