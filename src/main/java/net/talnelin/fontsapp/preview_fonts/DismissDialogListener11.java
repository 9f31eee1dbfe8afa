package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener11 implements DialogInterface.OnClickListener {
    final DownloadClickListener11 clickListener;

    DismissDialogListener11(DownloadClickListener11 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
