/*
 * On a dialog button press, deletes whatever is at the host's cached font path through the host's
 * recursive delete.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class NaskhFontDeleteListener implements DialogInterface.OnClickListener {

    final Naskh_two host;

    NaskhFontDeleteListener(Naskh_two host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.deleteRecursively(new File(host.cachedFontFilePath));
    }
}
