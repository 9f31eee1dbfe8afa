package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneInstallDismissListener implements DialogInterface.OnClickListener {
    final RokaaOneInstallButtonListener listener;

    RokaaOneInstallDismissListener(RokaaOneInstallButtonListener object){
        this.listener = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
