/*
 * Deletes the file or directory at the host activity's cache path, through the host's recursive
 * delete, when a dialog button is pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class AlMateenFontDeleteListener implements DialogInterface.OnClickListener {

    final AlMateen_bold host;

    AlMateenFontDeleteListener(AlMateen_bold host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.deleteRecursive(new File(host.cacheFilePath));
    }
}
