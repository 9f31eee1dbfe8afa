/*
 * Dialog button handler that only dismisses the dialog. It keeps the DownloadClickListener9 it
 * came from in clickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PcDismissDialogListener implements DialogInterface.OnClickListener {
    final DownloadClickListener9 clickListener;

    PcDismissDialogListener(DownloadClickListener9 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
