package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontSettingsDismissListener implements DialogInterface.OnClickListener {

    final FontSettingsHost owner;

    FontSettingsDismissListener(FontSettingsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
