/*
 * Confirm button for the AlMothnna screen: it hands the path held in cacheThemeFilePath to the
 * activity's deleteRecursive, which performs the whole removal.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

//Deletes the cached theme file
class DeleteThemeCacheConfirmListener implements DialogInterface.OnClickListener {
    final AlMothnna owner;
    DeleteThemeCacheConfirmListener(AlMothnna activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.owner.deleteRecursive(new File(this.owner.cacheThemeFilePath));
    }
}
