/*
 * Cancel button handler for an AlJazeera dialog that simply dismisses it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCancelListener4 implements DialogInterface.OnClickListener {
    final AlJazeera owner;

    DeletePieCancelListener4(AlJazeera owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
