/*
 * Close button for an Oreo install dialog: it only dismisses the dialog, and the stored
 * DownloadClickListener11 reference is never read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaTwoOreoCloseListener implements DialogInterface.OnClickListener {
    final DownloadClickListener11 clickListener;

    RokaaTwoOreoCloseListener(DownloadClickListener11 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
