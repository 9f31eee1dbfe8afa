/*
 * Dismisses its dialog on click and nothing more; the AlJazeera instance it is built with is not
 * used by onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteFileCancelListener2 implements DialogInterface.OnClickListener {
    final AlJazeera activity;

    DeleteFileCancelListener2(AlJazeera alJazeera) {
        this.activity = alJazeera;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
