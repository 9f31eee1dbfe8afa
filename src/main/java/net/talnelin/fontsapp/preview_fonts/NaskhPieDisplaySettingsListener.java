/*
 * Dialog button handler that opens the system display settings screen. It is launched from the
 * owner activity of the DownloadFontClickListener, using startActivityForResult with request code
 * 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class NaskhPieDisplaySettingsListener implements DialogInterface.OnClickListener {
    final DownloadFontClickListener host;

    NaskhPieDisplaySettingsListener(DownloadFontClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.owner.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
