/*
 * On click, opens the system display settings screen. It is started from the host activity of the
 * DownloadClickListener7 that created this listener, with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenScreenSettingOreoListener implements DialogInterface.OnClickListener {
    final DownloadClickListener7 downloadListener;

    OpenScreenSettingOreoListener(DownloadClickListener7 downloadClickListener7) {
        this.downloadListener = downloadClickListener7;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.downloadListener.host.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
