package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class ViaOpenDisplaySettingsListener implements DialogInterface.OnClickListener {
    final ViaDialogHost dialogHost;

    ViaOpenDisplaySettingsListener(ViaDialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        dialogHost.host.startActivityForResult(intent, 0);
    }
}
