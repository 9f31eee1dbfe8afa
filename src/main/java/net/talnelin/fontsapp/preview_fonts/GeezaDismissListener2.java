/*
 * Another dismiss-only dialog handler built around a DownloadClickListener5; the button id does
 * not change what it does.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener5 host;

    GeezaDismissListener2(DownloadClickListener5 downloadClickListener5) {
        this.host = downloadClickListener5;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
