package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener15 implements DialogInterface.OnClickListener {
    final FontSettingsHost activity;

    DisplaySettingsListener15(FontSettingsHost fontSettingsHost) {
        this.activity = fontSettingsHost;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.owner.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
