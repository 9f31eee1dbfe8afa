/*
 * Opens the system display settings screen, started for a result with request code 0, from the
 * activity held by the owning InstallButtonListener, so the user can pick the font there.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class HorraPieSettingsListener implements DialogInterface.OnClickListener {
    final InstallButtonListener activity;

    HorraPieSettingsListener(InstallButtonListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d , int w){
        //open display settings to choose the font
        activity.activity.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
