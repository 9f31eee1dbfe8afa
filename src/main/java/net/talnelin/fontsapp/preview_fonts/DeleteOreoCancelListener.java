/*
 * Closes the dialog whose button was pressed and does nothing else, whichever button index arrives
 * in which.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCancelListener implements DialogInterface.OnClickListener {
    final Almohanad almohanadActivity;

    DeleteOreoCancelListener(Almohanad almohanadActivity) {
        this.almohanadActivity = almohanadActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
