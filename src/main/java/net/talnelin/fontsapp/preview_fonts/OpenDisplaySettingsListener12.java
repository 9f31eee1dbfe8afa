/*
 * Dialog button handler that opens the system display settings screen. It launches it from the
 * host activity held by the DownloadClickListener10 that built this listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener12 implements DialogInterface.OnClickListener {
    final DownloadClickListener10 clickListener;

    OpenDisplaySettingsListener12(DownloadClickListener10 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        // Request code 0 is passed, so the host's onActivityResult receives 0 when the user comes
        // back from settings.
        clickListener.host.startActivityForResult(intent, 0);
    }
}
