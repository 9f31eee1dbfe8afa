/*
 * Dialog button handler that only dismisses the dialog it sits on; it keeps the
 * DownloadClickListener7 passed to its constructor.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlyaqutaDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener7 host;

    AlyaqutaDismissListener(DownloadClickListener7 host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
