/*
 * Opens the system display settings from the activity held by the BauhausClickListener when the
 * dialog button is pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class BauhausPieDisplaySettingsListener implements DialogInterface.OnClickListener{

    final BauhausClickListener screen;

    BauhausPieDisplaySettingsListener(BauhausClickListener host) {
        screen = host;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent displaySettings = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // Started for a result with request code 0, so any result goes back to that activity's
        // onActivityResult under code 0.
        screen.activity.startActivityForResult(displaySettings, 0);
    }

}
