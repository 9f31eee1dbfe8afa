/*
 * Dialog button handler that closes its dialog on click and nothing more, keeping the
 * DownloadClickListener12 given to its constructor in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmotlaqUnsupportedOsCloseListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 host;

    AlmotlaqUnsupportedOsCloseListener(DownloadClickListener12 themeManagerHost2) {
        this.host = themeManagerHost2;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
