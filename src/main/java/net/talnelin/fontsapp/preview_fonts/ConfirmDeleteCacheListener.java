/*
 * Dialog confirm handler that passes the Rosenew activity's cache theme path to its
 * deleteRecursively, so the path is removed whether it is a file or a directory.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteCacheListener implements DialogInterface.OnClickListener {
    final Rosenew activity;

    ConfirmDeleteCacheListener(Rosenew rosenew) {
        activity = rosenew;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteRecursively(new File(activity.cacheThemePath));
    }
}
