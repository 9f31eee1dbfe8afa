/*
 * On the confirm button, passes the American activity's cacheThemeFilePath to its deleteRecursive
 * method; no toast or screen refresh follows here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener7 implements DialogInterface.OnClickListener {
    final American owner;

    DeleteCacheConfirmListener7(American american) {
        owner = american;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        owner.deleteRecursive(new File(owner.cacheThemeFilePath));
    }
}
