package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDialogDismissListener2 implements DialogInterface.OnClickListener {

    final FontListDialogHost host;

    FontDialogDismissListener2(FontListDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
