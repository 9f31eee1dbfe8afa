package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class InstallButtonDismissListener implements DialogInterface.OnClickListener {
    final InstallButtonClickListener host;

    InstallButtonDismissListener(InstallButtonClickListener installButtonClickListener) {
        this.host = installButtonClickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
