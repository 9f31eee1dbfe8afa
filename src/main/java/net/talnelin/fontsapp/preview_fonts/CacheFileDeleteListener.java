/*
 * Positive-button handler that deletes the Arial activity's cache path through the owner's
 * deleteRecursively, so a directory is emptied before it is removed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

/**
 * Upon selection of the "yes" button in a dialog triggered by the icon click on top,
 * delete the associated cache file.
 */
class CacheFileDeleteListener implements DialogInterface.OnClickListener {
    final Arial owner;

    CacheFileDeleteListener(Arial arial) {
        owner = arial;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File cacheFile = new File(owner.cacheFilePath);
        owner.deleteRecursively(cacheFile);
    }
}
