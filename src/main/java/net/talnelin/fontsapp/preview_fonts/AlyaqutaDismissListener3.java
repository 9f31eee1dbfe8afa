/*
 * Dismiss-only dialog button handler built with a DownloadClickListener7; a click closes the
 * dialog and changes nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlyaqutaDismissListener3 implements DialogInterface.OnClickListener {
    final DownloadClickListener7 downloadListener;

    AlyaqutaDismissListener3(DownloadClickListener7 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
