/*
 * Cancel button of the Tetra delete dialog: it only dismisses the dialog, leaving the file and the
 * held Tetra reference untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDeleteApkCloseClickListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDeleteApkCloseClickListener(Tetra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
