/*
 * Handles a dialog button that opens the system display settings screen, starting it from the
 * activity held in the host field of the FontHost passed in.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener5 implements DialogInterface.OnClickListener{
    final FontHost host;

    DisplaySettingsListener5(FontHost fontHost) {
        host = fontHost;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        host.host.startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
    }
}
