/*
 * Dialog button handler that closes the dialog when pressed; the DownloadClickListener10 it
 * belongs to is stored in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RkDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener10 host;

    RkDismissListener2(DownloadClickListener10 downloadClickListener10) {
        this.host = downloadClickListener10;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
