package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener9 implements DialogInterface.OnClickListener {
    final FontSettingsHost owner;

    DismissDialogListener9(FontSettingsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
