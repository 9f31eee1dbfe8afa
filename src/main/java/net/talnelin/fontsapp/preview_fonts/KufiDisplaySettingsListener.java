/*
 * Opens the system display settings screen from a dialog button, starting it through the kufi
 * field of the KufiInstallClick it holds.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class KufiDisplaySettingsListener implements DialogInterface.OnClickListener {
    final KufiInstallClick kufiActivity;

    KufiDisplaySettingsListener(KufiInstallClick kufiActivity) {
        this.kufiActivity = kufiActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 0 identifies this launch in any later result callback.
        kufiActivity.kufi.startActivityForResult(new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
