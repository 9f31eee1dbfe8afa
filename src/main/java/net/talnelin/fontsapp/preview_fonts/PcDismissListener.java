/*
 * Dialog button handler that only dismisses the dialog it was attached to; it keeps a reference to
 * the DownloadClickListener9 it came from.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PcDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener9 downloadClickListener9;

    PcDismissListener(DownloadClickListener9 downloadClickListener9) {
        this.downloadClickListener9 = downloadClickListener9;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
