/*
 * Dialog button handler that opens the system display settings from the activity behind its owning
 * FontActionClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenScreenSettingsOreoListener implements DialogInterface.OnClickListener {
    final FontActionClickListener owner;

    OpenScreenSettingsOreoListener(FontActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent displaySettings = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // The screen is started for a result with request code 0, so any reply returns to that
        // activity's result callback.
        this.owner.outer.startActivityForResult(displaySettings, 0);
    }
}
