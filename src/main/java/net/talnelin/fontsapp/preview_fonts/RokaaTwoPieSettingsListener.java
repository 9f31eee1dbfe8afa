/*
 * Dialog button that opens the system Display settings screen. It is started for result with
 * request code 0 from the activity held in parent.owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class RokaaTwoPieSettingsListener implements DialogInterface.OnClickListener {
    final DownloadClickListener11 parent;

    RokaaTwoPieSettingsListener(DownloadClickListener11 parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        this.parent.owner.startActivityForResult(intent, 0);
    }
}
