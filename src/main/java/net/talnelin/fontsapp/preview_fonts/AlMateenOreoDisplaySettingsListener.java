/*
 * Opens the system display settings screen when its dialog button is pressed. It starts the screen
 * from the owner's activity with startActivityForResult and request code 0, using the raw action
 * string.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class AlMateenOreoDisplaySettingsListener implements android.content.DialogInterface.OnClickListener {
    final AlMateenDownloadClickListener owner;

    AlMateenOreoDisplaySettingsListener(AlMateenDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
