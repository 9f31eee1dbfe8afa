/*
 * Dialog button handler that only dismisses its dialog and makes no file change; the owner
 * reference is kept but never used.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

//Dismisses the dialog
class DeletePieApkCancelListener implements DialogInterface.OnClickListener {
    final AlMothnna owner;
    DeletePieApkCancelListener(AlMothnna activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
