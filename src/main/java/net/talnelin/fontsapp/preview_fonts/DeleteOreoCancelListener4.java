/*
 * Dismisses the dialog and does nothing more; this handler never uses the stored AlJazeera
 * reference.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCancelListener4 implements DialogInterface.OnClickListener {
    final AlJazeera owner;

    DeleteOreoCancelListener4(AlJazeera jazeera4) {
        owner = jazeera4;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
