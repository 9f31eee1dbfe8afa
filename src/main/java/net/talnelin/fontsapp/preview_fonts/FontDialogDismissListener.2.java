package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDialogDismissListener implements DialogInterface.OnClickListener {

    final FontDialogHost f;


    FontDialogDismissListener(FontDialogHost f) {
        super();
        this.f = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
