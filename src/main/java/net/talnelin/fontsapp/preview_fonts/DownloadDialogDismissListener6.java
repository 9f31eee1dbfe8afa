package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDialogDismissListener6 implements DialogInterface.OnClickListener {
    final DownloadClickListener6 owner;

    DownloadDialogDismissListener6(DownloadClickListener6 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
