package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SchussDismissListener implements DialogInterface.OnClickListener {
    final SchussActionListener host;

    SchussDismissListener(SchussActionListener schussActionListener) {
        this.host = schussActionListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
