/*
 * Dialog button handler that asks the Schusshand screen to delete, recursively, the file or folder
 * at its cachedFontFilePath field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class SchusshandDeleteFileListener implements android.content.DialogInterface.OnClickListener {
    final Schusshand owner;

    SchusshandDeleteFileListener(Schusshand schusshand) {
        this.owner = schusshand;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Schusshand schusshand = this.owner;
        schusshand.deleteRecursively(new File(schusshand.cachedFontFilePath));
    }
}
