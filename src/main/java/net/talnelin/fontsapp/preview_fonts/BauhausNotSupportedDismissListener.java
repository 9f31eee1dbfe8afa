package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausNotSupportedDismissListener implements DialogInterface.OnClickListener {
    final BauhausClickListener host;

    BauhausNotSupportedDismissListener(BauhausClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
