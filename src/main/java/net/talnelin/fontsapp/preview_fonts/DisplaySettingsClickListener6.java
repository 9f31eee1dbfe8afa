/*
 * Dialog button handler created by an IphoneFontClickListener; it opens the system display
 * settings from that listener's activity with startActivityForResult and request code 0.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsClickListener6 implements DialogInterface.OnClickListener
{
    final IphoneFontClickListener parent;

    DisplaySettingsClickListener6(final IphoneFontClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.parent.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
