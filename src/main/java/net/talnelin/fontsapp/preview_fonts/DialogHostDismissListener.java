/*
 * Dialog button handler for a DialogHost screen whose single action on click is dismissing the
 * dialog it belongs to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DialogHostDismissListener implements DialogInterface.OnClickListener {
    final DialogHost dialogHost;

    DialogHostDismissListener(DialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
