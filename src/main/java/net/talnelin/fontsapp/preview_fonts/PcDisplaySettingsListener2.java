package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class PcDisplaySettingsListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener9 host;

    PcDisplaySettingsListener2(DownloadClickListener9 host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
