package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClubtypeDismissListener implements DialogInterface.OnClickListener {

    final Clubtype f;


    ClubtypeDismissListener(Clubtype f) {
        super();
        this.f = f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
