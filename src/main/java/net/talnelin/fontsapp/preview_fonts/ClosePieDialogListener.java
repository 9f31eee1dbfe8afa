/*
 * Dialog button handler that only dismisses its own dialog; onClick never reads the stored host
 * reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClosePieDialogListener implements DialogInterface.OnClickListener {
    final Alothmani host;

    ClosePieDialogListener(Alothmani host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
