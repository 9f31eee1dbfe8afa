/*
 * Negative button for a delete prompt on the Almohanad screen; closing the dialog leaves the
 * downloaded package and the cache untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Simply dismisses the dialog.
 */
class DeletePieCancelListener implements DialogInterface.OnClickListener {
    final Almohanad owner;

    DeletePieCancelListener(Almohanad fontPromptListener) {
        owner = fontPromptListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
