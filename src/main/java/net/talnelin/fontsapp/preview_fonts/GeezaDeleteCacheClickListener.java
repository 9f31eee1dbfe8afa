/*
 * Dialog click handler that wraps the Geeza owner's cachedHwtPath in a File and hands it to
 * owner.deleteRecursively, removing that cached copy on click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class GeezaDeleteCacheClickListener implements DialogInterface.OnClickListener {
    final Geeza owner;

    GeezaDeleteCacheClickListener(Geeza owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        File cacheOfFont = new File(owner.cachedHwtPath);
        owner.deleteRecursively(cacheOfFont);
    }
}
