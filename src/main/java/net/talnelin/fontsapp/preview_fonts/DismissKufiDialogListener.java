/*
 * Dialog button handler that simply dismisses the dialog it belongs to; the Kufi field goes unread
 * here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissKufiDialogListener implements DialogInterface.OnClickListener {
    final Kufi activity;

    DismissKufiDialogListener(Kufi k) {
        activity = k;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
