/*
 * Close button for a Pie install dialog: it only dismisses the dialog, and the stored
 * DownloadClickListener11 reference is never read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaTwoPieCloseListener implements DialogInterface.OnClickListener {
    final DownloadClickListener11 host;

    RokaaTwoPieCloseListener(DownloadClickListener11 downloadClickListener11) {
        this.host = downloadClickListener11;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
