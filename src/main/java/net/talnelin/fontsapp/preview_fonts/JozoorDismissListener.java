package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JozoorDismissListener implements DialogInterface.OnClickListener {

    final Jozoor f;


    JozoorDismissListener(Jozoor f) {
        super();
        this.f=f;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
