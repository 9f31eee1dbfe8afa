/*
 * On a dialog click, starts the system display-settings screen through the owner's host, using
 * startActivityForResult with request code 0 and no result handling shown here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsListenerThree implements DialogInterface.OnClickListener {
    final FontPreviewScreen owner;

    OpenDisplaySettingsListenerThree(FontPreviewScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent passwordintent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        owner.host.startActivityForResult(passwordintent, 0);
    }
}
