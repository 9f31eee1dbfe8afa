/*
 * Dialog button handler that only dismisses the dialog; the stored host click listener is kept but
 * never used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClosePieDialogListener2 implements DialogInterface.OnClickListener {

    final SyndorDownloadClickListener host;

    ClosePieDialogListener2(SyndorDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
