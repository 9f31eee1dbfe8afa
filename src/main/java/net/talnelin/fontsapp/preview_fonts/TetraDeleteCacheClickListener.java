/*
 * Handles a dialog button press by recursively deleting the directory named by the Tetra
 * activity's tetraCachePath, using that activity's deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class TetraDeleteCacheClickListener implements DialogInterface.OnClickListener {
    final Tetra outer;

    TetraDeleteCacheClickListener(Tetra activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.deleteRecursive(new File(outer.tetraCachePath));
    }
}
