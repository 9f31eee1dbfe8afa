/*
 * Opens the system display settings through the Settings.ACTION_DISPLAY_SETTINGS constant, started
 * for a result with request code 0 from the aljazeera activity of the owning
 * DownloadClickListener6.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class IbDisplaySettingsListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener6 downloadListener;

    IbDisplaySettingsListener2(DownloadClickListener6 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        downloadListener.aljazeera.startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
