package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener9 implements DialogInterface.OnClickListener {
    final DownloadClickListener9 host;

    DownloadDismissListener9(DownloadClickListener9 downloadClickListener9) {
        host = downloadClickListener9;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
