/*
 * Dialog handler for a GeezaBlod screen that deletes the path in owner.cacheFilePath through
 * owner.deleteRecursively.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

final class GeezaBlodRetryInstallListener implements DialogInterface.OnClickListener {

    final GeezaBlod owner;

    GeezaBlodRetryInstallListener(GeezaBlod owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteRecursively(new File(owner.cacheFilePath));
    }
}
