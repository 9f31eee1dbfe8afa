/*
 * Opens the system display settings from the almotlaq activity held by the download click handler,
 * using request code 0 so results return there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OwnerDisplaySettingsListener implements DialogInterface.OnClickListener {
    final DownloadClickListener4 host;

    OwnerDisplaySettingsListener(DownloadClickListener4 downloadClickListener4) {
        this.host = downloadClickListener4;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.host.almotlaq.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
