package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissSnDialogListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener11 host;

    DismissSnDialogListener2(DownloadClickListener11 downloadClickListener11) {
        this.host = downloadClickListener11;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
