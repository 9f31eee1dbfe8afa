/*
 * Opens the system display settings screen from the activity of the owning
 * IphoneFontClickListener, started for a result with request code 0, so the user can choose the
 * installed font there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class IphoneDisplaySettingsListener implements DialogInterface.OnClickListener {
    final IphoneFontClickListener iphoneFontClickListener;

    IphoneDisplaySettingsListener(IphoneFontClickListener iphoneFontClickListener) {
        this.iphoneFontClickListener = iphoneFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        iphoneFontClickListener.activity.startActivityForResult(
                new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
