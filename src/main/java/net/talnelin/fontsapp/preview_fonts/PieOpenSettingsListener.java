/*
 * Dialog handler that opens the system display settings from the activity of the owning
 * JellyBeanDownloadClickListener. It uses startActivityForResult with request code 0, so any
 * returned result arrives under that code.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class PieOpenSettingsListener implements DialogInterface.OnClickListener {
    final JellyBeanDownloadClickListener owner;

    PieOpenSettingsListener(JellyBeanDownloadClickListener jellyBeanDownloadClickListener) {
        owner = jellyBeanDownloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
