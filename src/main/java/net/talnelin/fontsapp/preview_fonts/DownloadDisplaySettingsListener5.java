package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class DownloadDisplaySettingsListener5 implements DialogInterface.OnClickListener {
    final DownloadClickListener5 owner;

    DownloadDisplaySettingsListener5(DownloadClickListener5 owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        owner.owner.startActivityForResult(intent, 0);
    }
}
