/*
 * When its dialog button is clicked, launches the display settings activity through the host's
 * owner with startActivityForResult and request code 0, using the raw action string.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class AlRiyadhOreoDisplaySettingsListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener host;

    AlRiyadhOreoDisplaySettingsListener(RiyadhDownloadClickListener viaDialogHost) {
        this.host = viaDialogHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.owner.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
