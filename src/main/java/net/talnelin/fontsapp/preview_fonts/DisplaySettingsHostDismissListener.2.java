package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplaySettingsHostDismissListener implements DialogInterface.OnClickListener {
    final DisplaySettingsHost owner;
    DisplaySettingsHostDismissListener(DisplaySettingsHost activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
