/*
 * Closes its dialog on click. The constructor keeps the DisplaySettingsActivity passed in, in
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class OreoCloseDialogListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity activity;

    OreoCloseDialogListener(DisplaySettingsActivity displaySettingsActivity) {
        super();
        activity = displaySettingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
