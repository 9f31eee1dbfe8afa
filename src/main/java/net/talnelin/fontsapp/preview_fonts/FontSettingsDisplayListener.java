/*
 * Dialog button handler that opens the system display settings from the owning
 * SchussActionListener's schusshand activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class FontSettingsDisplayListener implements DialogInterface.OnClickListener {
    final SchussActionListener owner;

    FontSettingsDisplayListener(SchussActionListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // It is launched for a result with request code 0.
        owner.schusshand.startActivityForResult(intent, 0);
    }
}
