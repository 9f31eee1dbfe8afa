package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissFontWarningDialogListener implements DialogInterface.OnClickListener {
    final FontWarningClickListener listener;

    DismissFontWarningDialogListener(FontWarningClickListener q) {
        listener = q;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
