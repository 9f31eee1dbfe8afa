/*
 * Close handler for a dialog created by DownloadClickListener9: a click dismisses the dialog, and
 * the creator is held in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PcDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener9 host;

    PcDismissListener2(DownloadClickListener9 downloadClickListener9) {
        host = downloadClickListener9;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
