package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DisplaySettingsDismissListener implements DialogInterface.OnClickListener {

    final DisplaySettingsHost owner;

    DisplaySettingsDismissListener(DisplaySettingsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
