package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class SettingsPromptDisplaySettingsListener implements DialogInterface.OnClickListener {
    final SettingsPromptClickListener listener;

    SettingsPromptDisplaySettingsListener(SettingsPromptClickListener p) {
        listener = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        Intent it = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        listener.activity.startActivityForResult(it, 0);
    }
}
