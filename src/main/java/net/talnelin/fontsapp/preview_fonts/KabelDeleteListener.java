/*
 * Dialog handler that hands kabel.cacheThemeFilePath to Kabel's deleteRecursive, whichever button
 * was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class KabelDeleteListener implements DialogInterface.OnClickListener {
    final Kabel kabel;

    KabelDeleteListener(Kabel kabel) {
        this.kabel = kabel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.kabel.deleteRecursive(new File(this.kabel.cacheThemeFilePath));
    }
}
