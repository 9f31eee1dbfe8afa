/*
 * Closes the dialog whose button was pressed, and stores the DisplaySettingsHost passed to the
 * constructor in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ToDismissListener2 implements DialogInterface.OnClickListener {
    final DisplaySettingsHost owner;
    ToDismissListener2(DisplaySettingsHost activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
