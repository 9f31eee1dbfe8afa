/*
 * Dialog button handler that opens the system display settings screen through the activity held by
 * its owning click listener, started for a result with request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

//Opens the device display settings
class DisplaySettingsListener7 implements DialogInterface.OnClickListener {
    final FontActionClickListener2 owner;
    DisplaySettingsListener7(FontActionClickListener2 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
