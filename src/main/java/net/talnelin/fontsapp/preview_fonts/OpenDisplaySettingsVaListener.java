package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsVaListener implements DialogInterface.OnClickListener {
    final ViaDialogHost host;

    OpenDisplaySettingsVaListener(ViaDialogHost viaDialogHost) {
        this.host = viaDialogHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
