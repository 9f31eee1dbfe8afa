/*
 * Handles a dialog button that only dismisses its dialog; the DownloadClickListener2 it receives
 * is stored in a field but this click does not use it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadClickDismissListener implements DialogInterface.OnClickListener{
    final DownloadClickListener2 host;

    DownloadClickDismissListener(DownloadClickListener2 downloadClickListener) {
        host = downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
