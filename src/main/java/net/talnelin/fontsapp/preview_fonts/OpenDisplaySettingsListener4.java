package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener4 implements DialogInterface.OnClickListener {
    final DisplaySettingsPrompt parent;

    OpenDisplaySettingsListener4(DisplaySettingsPrompt object){
        this.parent = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
