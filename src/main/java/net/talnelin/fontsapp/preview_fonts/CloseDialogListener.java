/*
 * Dialog button handler that only dismisses the dialog it is attached to; onClick never reads the
 * stored activity reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final DisplaySettingsActivity host;

    CloseDialogListener(DisplaySettingsActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
