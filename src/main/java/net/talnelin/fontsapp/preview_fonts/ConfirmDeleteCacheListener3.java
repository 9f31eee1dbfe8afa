/*
 * Passes the Naskh activity's cachedThemeFilePath, wrapped in a File, to that activity's
 * deleteRecursively method when a dialog button is pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteCacheListener3 implements DialogInterface.OnClickListener {
    final Naskh naskhActivity;

    ConfirmDeleteCacheListener3(Naskh naskhActivity) {
        this.naskhActivity = naskhActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path is read at click time, so the value the activity holds then is the one used.
        naskhActivity.deleteRecursively(new File(naskhActivity.cachedThemeFilePath));
    }
}
