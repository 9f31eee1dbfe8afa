/*
 * Cancel handler for an AlJazeera dialog that only dismisses the dialog and leaves files and
 * screen state as they were.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener5 implements DialogInterface.OnClickListener {
    final AlJazeera alJazeera;

    DeleteCacheCancelListener5(AlJazeera alJazeera) {
        this.alJazeera = alJazeera;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
