/*
 * Dialog handler for a Dubai screen that deletes the path in owner.cacheFontFilePath through
 * owner.deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

final class DubaiRetryInstallListener implements DialogInterface.OnClickListener {

    final Dubai owner;

    DubaiRetryInstallListener(Dubai owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.deleteRecursive(new File(owner.cacheFontFilePath));
    }
}
