/*
 * Dismisses the dialog when pressed and does not touch the AlRiyadh activity it holds.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhPieCancelListener implements DialogInterface.OnClickListener {
    final AlRiyadh activity;

    AlRiyadhPieCancelListener(AlRiyadh alRiyadh) {
        activity = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
