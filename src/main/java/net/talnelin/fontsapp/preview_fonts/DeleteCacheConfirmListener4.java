/*
 * Passes the AlJazeera activity's cacheFilePath, wrapped in a File, to that activity's
 * deleteRecursively method on a dialog button press.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener4 implements DialogInterface.OnClickListener {
    final AlJazeera alJazeeraActivity;

    DeleteCacheConfirmListener4(AlJazeera alJazeeraActivity) {
        this.alJazeeraActivity = alJazeeraActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path is read when the button is pressed, not when the listener is built.
        alJazeeraActivity.deleteRecursively(new File(alJazeeraActivity.cacheFilePath));
    }
}
