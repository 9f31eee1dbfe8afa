/*
 * On a dialog button press, removes the file or directory at the host's cache path through the
 * host's recursive delete.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCachePositiveListener implements DialogInterface.OnClickListener {

    final JellyBean host;

    DeleteCachePositiveListener(JellyBean host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.deleteRecursively(new File(host.cacheFilePath));
    }
}
