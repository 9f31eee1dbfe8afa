package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class BauhausPieDisplaySettingsListener implements DialogInterface.OnClickListener {
    final BauhausClickListener host;

    BauhausPieDisplaySettingsListener(BauhausClickListener bauhausClickListener) {
        host = bauhausClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
