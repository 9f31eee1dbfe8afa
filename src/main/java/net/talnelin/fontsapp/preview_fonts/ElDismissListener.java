package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ElDismissListener implements DialogInterface.OnClickListener {
    final KufiInstallClick owner;

    ElDismissListener(KufiInstallClick owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
