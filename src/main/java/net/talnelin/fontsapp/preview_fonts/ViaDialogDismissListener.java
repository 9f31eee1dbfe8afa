/*
 * Dialog button handler that only dismisses the dialog. The RiyadhDownloadClickListener it stores
 * is not used in this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ViaDialogDismissListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener dialogHost;

    ViaDialogDismissListener(RiyadhDownloadClickListener dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
