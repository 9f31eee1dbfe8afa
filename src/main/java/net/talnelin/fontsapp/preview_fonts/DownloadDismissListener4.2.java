package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener4 implements DialogInterface.OnClickListener {
    final DownloadClickListener4 downloadListener;

    DownloadDismissListener4(DownloadClickListener4 downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
