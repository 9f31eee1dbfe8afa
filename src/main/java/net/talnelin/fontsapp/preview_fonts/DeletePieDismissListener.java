/*
 * Declines a prompt tied to the AlMateen_bold screen by closing the dialog, with no change to
 * files or to the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieDismissListener implements DialogInterface.OnClickListener {
    final AlMateen_bold owner;

    DeletePieDismissListener(AlMateen_bold alMateen_bold) {
        owner = alMateen_bold;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        dialogInterface.dismiss();
    }
}
