package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlJazeeraHuaweiDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener8 downloadClickListener8;

    AlJazeeraHuaweiDismissListener(DownloadClickListener8 downloadClickListener8) {
        this.downloadClickListener8 = downloadClickListener8;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
