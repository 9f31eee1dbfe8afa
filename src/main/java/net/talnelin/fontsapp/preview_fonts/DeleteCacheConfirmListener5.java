/*
 * Confirmation handler that makes the AlmohanadMotdil activity remove everything at its
 * themeCacheFilePath through deleteRecursive, whatever button index was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener5 implements DialogInterface.OnClickListener
{
    final AlmohanadMotdil activity;

    DeleteCacheConfirmListener5(final AlmohanadMotdil activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.deleteRecursive(new File(this.activity.themeCacheFilePath));
    }
}
