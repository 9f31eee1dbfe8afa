package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiDismissListener implements DialogInterface.OnClickListener {
    final DubaiInstallListener owner;

    DubaiDismissListener(DubaiInstallListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
