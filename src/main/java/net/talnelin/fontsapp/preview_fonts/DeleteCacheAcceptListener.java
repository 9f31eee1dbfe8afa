/*
 * On the accepting button of a dialog, recursively deletes the directory named by the owner's
 * cachePath, using the owner's deleteRecursive helper.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheAcceptListener implements DialogInterface.OnClickListener {
    final Aljazeera_number owner;

    DeleteCacheAcceptListener(Aljazeera_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteRecursive(new File(owner.cachePath));
    }
}
