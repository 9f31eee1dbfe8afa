/*
 * Cancel button handler for an Almohanad dialog; it only dismisses the dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkCancelListener2 implements DialogInterface.OnClickListener {
    final Almohanad owner;

    DeleteApkCancelListener2(Almohanad owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
