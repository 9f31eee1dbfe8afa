/*
 * Handles a dialog button that opens the system display settings through the activity in
 * DisplaySettingsActivity2's this0 field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener8 implements DialogInterface.OnClickListener{
    final DisplaySettingsActivity2 host;

    DisplaySettingsListener8(DisplaySettingsActivity2 displaySettingsActivity) {
        host = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // It uses startActivityForResult with request code 0, so that activity can receive a
        // result callback when the user returns.
        host.this0.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
