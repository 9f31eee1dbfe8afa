/*
 * Confirm handler that asks the Rokaa_two activity to delete, through its deleteRecursive method,
 * whatever lies at its cacheFilePath. No dialog or toast work happens here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener6 implements DialogInterface.OnClickListener {
    final Rokaa_two rokaa;

    DeleteCacheConfirmListener6(Rokaa_two rokaa_two) {
        this.rokaa = rokaa_two;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Rokaa_two rokaa_two = this.rokaa;
        rokaa_two.deleteRecursive(new File(rokaa_two.cacheFilePath));
    }
}
