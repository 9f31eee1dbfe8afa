/*
 * Dialog click handler that asks its Cocon owner to remove the path in owner.cachedThemeFile
 * through deleteRecursively, whichever button was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class CoconDeleteCacheClickListener implements DialogInterface.OnClickListener {
    final Cocon owner;

    CoconDeleteCacheClickListener(Cocon owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteRecursively(new File(owner.cachedThemeFile));
    }
}
