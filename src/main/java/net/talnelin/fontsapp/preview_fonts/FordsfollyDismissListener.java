package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FordsfollyDismissListener implements DialogInterface.OnClickListener {

    final Fordsfolly f;


    FordsfollyDismissListener(Fordsfolly f) {
        super();
        this.f = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
