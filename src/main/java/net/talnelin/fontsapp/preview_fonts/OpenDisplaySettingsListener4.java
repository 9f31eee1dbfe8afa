/*
 * Opens the system display settings from a dialog button, starting the activity through the page
 * held by the JellyBeanBoldButtonListener it was built with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenDisplaySettingsListener4 implements DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener parent;

    OpenDisplaySettingsListener4(JellyBeanBoldButtonListener object){
        this.parent = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Request code 0 is the only value passed; whatever result comes back is delivered to that
        // page.
        parent.page.startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 0);
    }
}
