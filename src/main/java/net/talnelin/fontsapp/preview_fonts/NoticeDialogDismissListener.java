package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NoticeDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final NoticeDialogHost host;

    NoticeDialogDismissListener(NoticeDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
