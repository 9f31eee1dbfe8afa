/*
 * Dialog button handler that launches the system display settings screen from the activity held by
 * the given DialogHost, passing request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenDisplaySettingsListener6 implements DialogInterface.OnClickListener {
    final DialogHost activity;

    OpenDisplaySettingsListener6(DialogHost dialoghost) {
        super();
        this.activity = dialoghost;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        activity.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
