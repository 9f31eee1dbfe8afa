/*
 * Opens the system display settings screen when its dialog button is pressed. It launches from the
 * host held by the owning FontInstallClickListener, so any result is delivered to that host under
 * request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 *
 * This class listen on display settings button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when navigate to display settings
 * </p>
 */

class FontInstallDisplaySettingsListener implements DialogInterface.OnClickListener {

    final FontInstallClickListener owner;

    FontInstallDisplaySettingsListener(FontInstallClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent dialogIntent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        owner.host.startActivityForResult(dialogIntent, 0);
    }

}
