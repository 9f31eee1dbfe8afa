/*
 * Confirm-button handler that deletes the owner's theme cache path, recursing into it when it is a
 * directory, with no toast or screen refresh afterwards.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheClickListener implements DialogInterface.OnClickListener {

    final Alothmani owner;

    DeleteCacheClickListener(Alothmani owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        owner.deleteRecursively(new File(owner.themeCachePath));
    }
}
