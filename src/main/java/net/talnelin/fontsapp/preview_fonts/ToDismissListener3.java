/*
 * Dismisses the dialog on a button press, and stores the DisplaySettingsHost it was given in
 * owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ToDismissListener3 implements DialogInterface.OnClickListener {

    final DisplaySettingsHost owner;

    ToDismissListener3(DisplaySettingsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
