/*
 * Dialog button handler that opens the system display settings screen from the page held by the
 * owning JellyBeanBoldButtonListener, using request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class JellyBeanBoldDisplaySettingsListener implements android.content.DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener owner;

    JellyBeanBoldDisplaySettingsListener(JellyBeanBoldButtonListener buttonListener) {
        this.owner = buttonListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.page.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
