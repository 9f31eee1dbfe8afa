/*
 * Handles a dialog button press by dismissing that dialog, and keeps the Tetra activity it was
 * built with in a field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDeletePieApkCloseClickListener implements DialogInterface.OnClickListener {
    final Tetra activity;

    TetraDeletePieApkCloseClickListener(Tetra tetra) {
        this.activity = tetra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
