/*
 * Pressing the dialog button starts the display settings screen through owner.almothnnaActivity
 * with request code 0. The constructor stores the given listener as owner, and the button index b
 * is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class AlMothnnaPieDisplaySettingsListener implements DialogInterface.OnClickListener {
    final DownloadClickListener3 owner;

    AlMothnnaPieDisplaySettingsListener(DownloadClickListener3 fontSettingsClickListener) {
        owner = fontSettingsClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int b) {
        owner.almothnnaActivity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
