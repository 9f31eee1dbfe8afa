/*
 * Close button handler for a dialog shown from DownloadFontClickListener. It only dismisses that
 * dialog, and the creator stays in downloadFontClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhPieDismissListener implements DialogInterface.OnClickListener {
    final DownloadFontClickListener downloadFontClickListener;

    NaskhPieDismissListener(DownloadFontClickListener downloadFontClickListener) {
        this.downloadFontClickListener = downloadFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
