/*
 * Dialog button handler that opens the system display settings from the activity held in
 * DownloadFontClickListener.owner. It uses request code 0, so any result returns to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class NaskhDisplaySettings implements DialogInterface.OnClickListener {
    final DownloadFontClickListener naskhActivity;

    NaskhDisplaySettings(DownloadFontClickListener naskhActivity) {
        this.naskhActivity = naskhActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        naskhActivity.owner.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }

}
