package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraPieCloseListener implements DialogInterface.OnClickListener {
    final InstallButtonListener host;
    HorraPieCloseListener(InstallButtonListener installButtonListener) { host = installButtonListener; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
