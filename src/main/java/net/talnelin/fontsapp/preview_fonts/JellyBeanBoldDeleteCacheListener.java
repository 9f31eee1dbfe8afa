/*
 * Deletes the file or folder at the activity's cachedFontFilePath through its deleteRecursively
 * method when the dialog button is clicked; the index w is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class JellyBeanBoldDeleteCacheListener implements DialogInterface.OnClickListener {
    final JellyBean_bold activity;

    JellyBeanBoldDeleteCacheListener(JellyBean_bold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface d, final int w) {
        activity.deleteRecursively(new File(activity.cachedFontFilePath));
    }
}
