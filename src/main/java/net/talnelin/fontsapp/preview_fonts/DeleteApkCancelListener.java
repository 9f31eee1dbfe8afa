/*
 * Cancel handler for a delete dialog: it only dismisses the dialog and touches no file.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkCancelListener implements DialogInterface.OnClickListener {
    final American activity;

    DeleteApkCancelListener(American american) {
        this.activity = american;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
