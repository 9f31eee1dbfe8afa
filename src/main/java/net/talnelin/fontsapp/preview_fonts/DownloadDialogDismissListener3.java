package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDialogDismissListener3 implements DialogInterface.OnClickListener {
    final DownloadClickListener3 owner;

    DownloadDialogDismissListener3(DownloadClickListener3 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
