/*
 * Dialog button handler that opens the system display settings screen, started for a result with
 * request code 0 from the activity held in the owner's activity field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener2 implements DialogInterface.OnClickListener {

    final DisplaySettingsActivity owner;
    OpenDisplaySettingsListener2(DisplaySettingsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent i = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        owner.activity.startActivityForResult(i,0);
    }
}
