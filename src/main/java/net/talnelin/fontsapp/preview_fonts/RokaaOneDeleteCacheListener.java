/*
 * Passes a File built from the activity's cacheFilePath to Rokaa_one.deleteRecursive when the
 * confirm button is clicked; the removal logic lives in that method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

//Deletes the cached file
class RokaaOneDeleteCacheListener implements DialogInterface.OnClickListener {
    final Rokaa_one owner;
    RokaaOneDeleteCacheListener(Rokaa_one activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.owner.deleteRecursive(new File(this.owner.cacheFilePath));
    }
}
