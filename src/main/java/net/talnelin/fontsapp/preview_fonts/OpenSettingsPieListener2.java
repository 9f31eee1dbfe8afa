package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenSettingsPieListener2 implements DialogInterface.OnClickListener {
    final FontSettingsClickListener owner;

    OpenSettingsPieListener2(FontSettingsClickListener fontSettingsClickListener) {
        owner = fontSettingsClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        owner.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
