/*
 * Button handler for dialogs built by DisplaySettingsActivity2; it acts only on the dialog passed
 * to onClick and keeps a reference to that activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

//Dismisses the dialog
class InfoDialogCloseListener2 implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity2 owner;
    InfoDialogCloseListener2(DisplaySettingsActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
