package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class LmDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadFontClickListener downloadFontClickListener;

    LmDismissListener2(DownloadFontClickListener downloadFontClickListener) {
        this.downloadFontClickListener = downloadFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
