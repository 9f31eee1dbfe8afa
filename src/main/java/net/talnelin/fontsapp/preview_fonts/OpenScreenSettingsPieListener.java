/*
 * Dialog button handler that opens the system display settings screen through the owner's outer
 * activity, using request code 0 so any result returns to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenScreenSettingsPieListener implements android.content.DialogInterface.OnClickListener {
    final FontActionClickListener owner;

    OpenScreenSettingsPieListener(FontActionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.outer.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
