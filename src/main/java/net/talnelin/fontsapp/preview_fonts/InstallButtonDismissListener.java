package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class InstallButtonDismissListener implements DialogInterface.OnClickListener {
    final InstallButtonListener host;
    InstallButtonDismissListener(InstallButtonListener installButtonListener) { host = installButtonListener; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
