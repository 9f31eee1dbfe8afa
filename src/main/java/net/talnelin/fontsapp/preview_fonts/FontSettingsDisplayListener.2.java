/*
 * Dialog button handler that opens the system display settings through the activity held by its
 * FontSettingsClickListener owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

final class FontSettingsDisplayListener implements DialogInterface.OnClickListener {

    final FontSettingsClickListener owner;

    FontSettingsDisplayListener(FontSettingsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        // Request code 0 is passed, so any result returns to that activity's onActivityResult.
        owner.activity.startActivityForResult(intent, 0);
    }
}
