/*
 * Confirm handler for the cache-removal dialog. It builds a File from the activity's cacheFilePath
 * and passes it to Middletonbrush.deleteRecursively, which does the actual removal.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class MiddletonbrushCacheDeleteListener implements DialogInterface.OnClickListener {
    final Middletonbrush activity;

    MiddletonbrushCacheDeleteListener(Middletonbrush middletonbrush) {
        this.activity = middletonbrush;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteRecursively(new File(this.activity.cacheFilePath));
    }
}
