package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener10 implements DialogInterface.OnClickListener {
    final DownloadClickListener10 host;

    DownloadDismissListener10(DownloadClickListener10 downloadClickListener10) {
        host = downloadClickListener10;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
