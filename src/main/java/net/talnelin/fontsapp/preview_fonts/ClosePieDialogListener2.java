package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClosePieDialogListener2 implements DialogInterface.OnClickListener {

    final SyndorInstallHost host;

    ClosePieDialogListener2(SyndorInstallHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
