package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SchussDismissListener implements DialogInterface.OnClickListener {
    final SchussActionListener actionListener;

    SchussDismissListener(SchussActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
