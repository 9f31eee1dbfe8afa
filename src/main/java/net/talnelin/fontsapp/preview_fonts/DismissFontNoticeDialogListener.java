package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissFontNoticeDialogListener implements DialogInterface.OnClickListener {
    final FontNoticeClickListener listener;

    DismissFontNoticeDialogListener(FontNoticeClickListener s) {
        listener = s;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
