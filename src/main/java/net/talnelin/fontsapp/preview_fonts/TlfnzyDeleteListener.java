/*
 * Confirm handler that passes the directory at the Tlfnzy screen's hwtCachePath to the activity's
 * deleteRecursive method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class TlfnzyDeleteListener implements DialogInterface.OnClickListener {
    final Tlfnzy tlfnzy;

    TlfnzyDeleteListener(Tlfnzy tlfnzy) {
        this.tlfnzy = tlfnzy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.tlfnzy.deleteRecursive(new File(this.tlfnzy.hwtCachePath));
    }
}
