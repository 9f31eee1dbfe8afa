package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class QfDismissListener implements DialogInterface.OnClickListener {
    final BauhausClickListener host;

    QfDismissListener(BauhausClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
