/*
 * On dialog confirmation, builds a File from the Jozoor activity's cachedFontFilePath and passes
 * it to that activity's deleteRecursively method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheAcceptListener2 implements DialogInterface.OnClickListener {
    final Jozoor jozoor;

    DeleteCacheAcceptListener2(Jozoor jozoor) {
        this.jozoor = jozoor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File cachedFontFile = new File(jozoor.cachedFontFilePath);
        jozoor.deleteRecursively(cachedFontFile);

    }
}
