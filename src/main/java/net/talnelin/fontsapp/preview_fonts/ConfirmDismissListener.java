/*
 * Button handler that just closes its dialog; the RiyadhDownloadClickListener passed in is stored,
 * but onClick does not use it, so no other state changes.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ConfirmDismissListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener activity;

    ConfirmDismissListener(RiyadhDownloadClickListener viaDialogHost) {
        this.activity = viaDialogHost;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
