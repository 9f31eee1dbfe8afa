package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DisplaySettingsListener10 implements DialogInterface.OnClickListener{

    final BaSettingsHost screen;

    DisplaySettingsListener10(BaSettingsHost host) {
        screen = host;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent displaySettings = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        screen.activity.startActivityForResult(displaySettings, 0);
    }

}
