/*
 * Dialog button handler that passes the activity's targetCachePath to the activity's
 * deleteRecursive, which removes the file or directory tree at that path.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class FordsfollyDeleteListener4 implements android.content.DialogInterface.OnClickListener {
    final Fordsfolly activity;

    FordsfollyDeleteListener4(Fordsfolly activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteRecursive(new File(this.activity.targetCachePath));
    }
}
