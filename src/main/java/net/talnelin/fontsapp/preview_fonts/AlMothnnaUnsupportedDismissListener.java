/*
 * Handles a dialog button by dismissing the dialog. The DownloadClickListener3 passed in is stored
 * as owner, but onClick does not use it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlMothnnaUnsupportedDismissListener implements android.content.DialogInterface.OnClickListener {
    final DownloadClickListener3 owner;

    AlMothnnaUnsupportedDismissListener(DownloadClickListener3 downloadClickListener3) {
        this.owner = downloadClickListener3;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
