/*
 * Positive-button handler for a cache-deletion prompt: the click wraps the host's dirFile path
 * string in a File and passes it to the host's deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteCacheListener4 implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus host;

    ConfirmDeleteCacheListener4(AljazeerawithBauhaus bauhaus) {
        this.host = bauhaus;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.host.deleteRecursive(new File(this.host.dirFile));
    }
}
