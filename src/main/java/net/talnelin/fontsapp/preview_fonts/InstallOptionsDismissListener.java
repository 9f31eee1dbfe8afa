package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class InstallOptionsDismissListener implements DialogInterface.OnClickListener {

    final InstallOptionsClickListener owner;

    InstallOptionsDismissListener(InstallOptionsClickListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
