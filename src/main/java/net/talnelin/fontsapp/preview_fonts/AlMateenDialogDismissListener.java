package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlMateenDialogDismissListener implements DialogInterface.OnClickListener {

    final AlMateen_bold host;

    AlMateenDialogDismissListener(AlMateen_bold host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
