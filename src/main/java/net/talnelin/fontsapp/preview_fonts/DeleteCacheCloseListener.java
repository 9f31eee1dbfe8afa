/*
 * Dialog button handler that only dismisses the dialog, leaving the host screen and its state
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCloseListener implements DialogInterface.OnClickListener {
    final Aljazeera_number host;

    DeleteCacheCloseListener(Aljazeera_number aljazeera_number) {
        this.host = aljazeera_number;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
