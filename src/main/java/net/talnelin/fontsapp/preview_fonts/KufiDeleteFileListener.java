/*
 * Dialog button handler that asks the Kufi screen to delete, recursively, the file or folder at
 * its cacheFilePath field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class KufiDeleteFileListener implements android.content.DialogInterface.OnClickListener {
    final Kufi owner;

    KufiDeleteFileListener(Kufi kufi) {
        this.owner = kufi;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Kufi kufi = this.owner;
        kufi.deleteRecursively(new File(kufi.cacheFilePath));
    }
}
