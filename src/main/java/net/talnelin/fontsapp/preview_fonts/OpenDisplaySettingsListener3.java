/*
 * A dialog click handler that opens the system display settings screen from host.screen with
 * request code 0, so any result goes back to that screen's onActivityResult; the clicked button
 * index is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

//  Open Display settings
class OpenDisplaySettingsListener3 implements DialogInterface.OnClickListener {
    final DisplaySettingsHost host;

    OpenDisplaySettingsListener3(DisplaySettingsHost settingsHost){
        host=settingsHost;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent myIntent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        host.screen.startActivityForResult(myIntent, 0);
    }
}
