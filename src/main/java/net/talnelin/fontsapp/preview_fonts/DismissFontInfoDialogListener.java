package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissFontInfoDialogListener implements DialogInterface.OnClickListener {
    final FontInfoClickListener listener;

    DismissFontInfoDialogListener(FontInfoClickListener m) {
        listener = m;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
