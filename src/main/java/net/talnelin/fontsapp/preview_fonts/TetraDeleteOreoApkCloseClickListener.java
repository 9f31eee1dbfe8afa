/*
 * Handles a dialog button press by dismissing the dialog, and keeps the Tetra activity given to
 * the constructor in a field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDeleteOreoApkCloseClickListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDeleteOreoApkCloseClickListener(Tetra tetra) {
        this.owner = tetra;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
