/*
 * On click, starts the system display settings screen from the DialogHost's activity. The action
 * string is passed directly and the request code is 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class NaskhTwoOreoDisplaySettingsListener implements android.content.DialogInterface.OnClickListener {
    final DialogHost owner;

    NaskhTwoOreoDisplaySettingsListener(DialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
