/*
 * Dialog button handler built with an Alothmani screen; clicking it only dismisses the dialog it
 * belongs to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseCacheDialogListener implements DialogInterface.OnClickListener {

    final Alothmani activity;

    CloseCacheDialogListener(Alothmani activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
