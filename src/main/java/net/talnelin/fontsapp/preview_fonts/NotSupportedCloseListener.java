/*
 * Close handler for a not-supported dialog: it dismisses the dialog, and the
 * DownloadClickListener6 that made it is held in downloadListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NotSupportedCloseListener implements DialogInterface.OnClickListener {
    final DownloadClickListener6 downloadListener;

    NotSupportedCloseListener(DownloadClickListener6 downloadClickListener6) {
        this.downloadListener = downloadClickListener6;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
