/*
 * Opens the system display settings when the dialog button is pressed. It launches through the
 * owning fragment's activity with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsListener7 implements DialogInterface.OnClickListener {
    final FontPreviewFragment owner;

    OpenDisplaySettingsListener7(FontPreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent passwordintent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        owner.activity.startActivityForResult(passwordintent, 0);
    }
}
