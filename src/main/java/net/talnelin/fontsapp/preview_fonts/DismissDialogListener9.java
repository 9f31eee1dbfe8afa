package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener9 implements DialogInterface.OnClickListener {
    final DownloadClickListener9 clickListener;

    DismissDialogListener9(DownloadClickListener9 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
