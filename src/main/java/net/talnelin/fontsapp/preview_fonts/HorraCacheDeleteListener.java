/*
 * Builds a File from the owner's cacheFilePath and passes it to the owner's deleteRecursive. There
 * is no SDK check and no restart, unlike the apk delete handlers.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class HorraCacheDeleteListener implements DialogInterface.OnClickListener {
    final Horra owner;

    HorraCacheDeleteListener(Horra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File cacheFontFile = new File(owner.cacheFilePath);
        owner.deleteRecursive(cacheFontFile);
    }
}
