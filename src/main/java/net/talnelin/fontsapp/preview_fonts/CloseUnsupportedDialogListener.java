package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseUnsupportedDialogListener implements android.content.DialogInterface.OnClickListener {
    final FontDownloadClickListener owner;

    CloseUnsupportedDialogListener(FontDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
