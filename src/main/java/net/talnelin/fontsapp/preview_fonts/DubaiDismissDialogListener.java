/*
 * Dialog button handler for the Dubai screen that only dismisses the dialog. The stored Dubai
 * reference is unused here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiDismissDialogListener implements DialogInterface.OnClickListener {
    final Dubai dubai;

    DubaiDismissDialogListener(Dubai dubai) {
        this.dubai = dubai;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
