/*
 * Opens the system display settings screen, launched from the Schusshand activity held by the
 * action listener. It uses request code 0, so the result comes back to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener12 implements DialogInterface.OnClickListener {
    final SchussActionListener actionListener;

    DisplaySettingsListener12(SchussActionListener schussActionListener) {
        this.actionListener = schussActionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.actionListener.schusshand.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
