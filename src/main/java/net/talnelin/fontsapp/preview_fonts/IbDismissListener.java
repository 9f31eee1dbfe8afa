/*
 * Dismisses the dialog whose button was pressed, with no other effect on the
 * DownloadClickListener6 that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IbDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener6 downloadClickListener6;

    IbDismissListener(DownloadClickListener6 downloadClickListener6) {
        this.downloadClickListener6 = downloadClickListener6;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
