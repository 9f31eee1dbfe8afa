package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushDismissListener2 implements DialogInterface.OnClickListener {
    final Middletonbrush host;

    MiddletonbrushDismissListener2(Middletonbrush middletonbrush) {
        this.host = middletonbrush;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
