package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseOreoDialogListener2 implements DialogInterface.OnClickListener {
    final SyndorHost host;

    CloseOreoDialogListener2(SyndorHost syndorHost) {
        this.host = syndorHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
