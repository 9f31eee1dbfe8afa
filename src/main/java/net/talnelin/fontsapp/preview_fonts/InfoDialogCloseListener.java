/*
 * Dismisses the dialog whose button was pressed; the DisplaySettingsActivity2 host stays as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class InfoDialogCloseListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity2 host;
    InfoDialogCloseListener(DisplaySettingsActivity2 displaySettingsActivity) { this.host = displaySettingsActivity; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
