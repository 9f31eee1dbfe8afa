package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconDismissListener3 implements DialogInterface.OnClickListener {
    final CoconInstallClickListener installClickListener;

    CoconDismissListener3(CoconInstallClickListener installClickListener) {
        this.installClickListener = installClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
