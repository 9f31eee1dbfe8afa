/*
 * Handles a dialog button press by dismissing that dialog, and keeps a reference to the Tetra
 * activity that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TetraDeleteCacheCloseClickListener implements DialogInterface.OnClickListener {
    final Tetra owner;

    TetraDeleteCacheCloseClickListener(Tetra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
