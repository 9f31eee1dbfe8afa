/*
 * Confirm handler that passes the host's cacheFilePath to the host's deleteRecursively, so the
 * removal logic stays in the host screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener3 implements DialogInterface.OnClickListener {
    final Alyaquta host;

    DeleteCacheConfirmListener3(Alyaquta alyaquta) {
        this.host = alyaquta;
    }

    public void onClick(DialogInterface dialog, int id) {
        this.host.deleteRecursively(new File(this.host.cacheFilePath));
    }
}
