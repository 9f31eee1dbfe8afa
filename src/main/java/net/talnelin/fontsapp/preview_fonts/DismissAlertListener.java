package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Closes the dialog only; the stored owner is not used.
 */
class DismissAlertListener implements DialogInterface.OnClickListener {
    final FontInfoActivity owner;
    DismissAlertListener(FontInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
