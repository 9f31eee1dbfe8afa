package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class QfDismissListener2 implements DialogInterface.OnClickListener {
    final BauhausClickListener parent;

    QfDismissListener2(BauhausClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
