package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplayFontDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener12 owner;

    DisplayFontDismissListener(DownloadClickListener12 downloadClickListener12) {
        owner = downloadClickListener12;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        dialog.dismiss();
    }
}
