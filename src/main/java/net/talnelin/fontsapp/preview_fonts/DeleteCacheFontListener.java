/*
 * Positive dialog button that recursively deletes the activity's cached theme path, with the
 * deletion delegated to the activity's own deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheFontListener implements DialogInterface.OnClickListener {
    final Alarabiya activity;

    DeleteCacheFontListener(Alarabiya activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteRecursive(new File(activity.cacheThemeFilePath));
    }
}
