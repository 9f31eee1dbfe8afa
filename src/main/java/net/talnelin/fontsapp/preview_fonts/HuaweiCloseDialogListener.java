package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HuaweiCloseDialogListener implements DialogInterface.OnClickListener {
    final PreviewHost previewHost;

    HuaweiCloseDialogListener(PreviewHost previewHost) {
        super();
        this.previewHost = previewHost;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
