package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KufiDialogDismissListener implements DialogInterface.OnClickListener {
    final KufiInstallClick owner;

    KufiDialogDismissListener(KufiInstallClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
