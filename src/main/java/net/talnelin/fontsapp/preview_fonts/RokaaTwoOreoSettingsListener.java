/*
 * Dialog button that opens the system Display settings screen. It is started for result with
 * request code 0 from the activity reached through the DownloadClickListener11's owner field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

final class RokaaTwoOreoSettingsListener implements DialogInterface.OnClickListener {

    final DownloadClickListener11 owner;

    RokaaTwoOreoSettingsListener(DownloadClickListener11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
        owner.owner.startActivityForResult(intent, 0);
    }
}
