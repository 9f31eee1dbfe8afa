package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontHostDismissListener implements DialogInterface.OnClickListener {
    final FontHost owner;
    FontHostDismissListener(FontHost activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
