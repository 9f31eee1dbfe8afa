/*
 * Dismisses its dialog on click. It keeps the DownloadClickListener10 that created it in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RkDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener10 host;

    RkDismissListener(DownloadClickListener10 downloadClickListener10) {
        host = downloadClickListener10;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
