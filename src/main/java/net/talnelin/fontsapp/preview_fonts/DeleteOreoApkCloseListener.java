/*
 * Close button handler that only dismisses the dialog and leaves any files alone. The
 * Aljazeera_number reference it holds is not used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoApkCloseListener implements DialogInterface.OnClickListener {
    final Aljazeera_number aljazeeraNumber;

    DeleteOreoApkCloseListener(Aljazeera_number aljazeeraNumber) {
        this.aljazeeraNumber = aljazeeraNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
