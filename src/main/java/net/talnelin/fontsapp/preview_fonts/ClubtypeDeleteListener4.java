/*
 * Dialog button handler that passes the activity's hwtCacheFilePath to the activity's own
 * deleteRecursive, which removes whatever file or directory tree is at that path.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class ClubtypeDeleteListener4 implements android.content.DialogInterface.OnClickListener {
    final Clubtype activity;

    ClubtypeDeleteListener4(Clubtype activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteRecursive(new File(this.activity.hwtCacheFilePath));
    }
}
