package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissWdDialogListener implements DialogInterface.OnClickListener {
    final ThemeManagerHost2 host;

    DismissWdDialogListener(ThemeManagerHost2 themeManagerHost2) {
        this.host = themeManagerHost2;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
