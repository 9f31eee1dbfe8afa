/*
 * Dismisses the dialog that raised the click and leaves the owning DownloadClickListener6
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IbDialogDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener6 owner;

    IbDialogDismissListener(DownloadClickListener6 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
