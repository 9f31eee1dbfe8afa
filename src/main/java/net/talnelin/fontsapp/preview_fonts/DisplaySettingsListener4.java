package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener4 implements DialogInterface.OnClickListener {
    final DownloadClickListener owner;

    DisplaySettingsListener4(DownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent passwordintent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        owner.owner.startActivityForResult(passwordintent, 0);
    }
}
