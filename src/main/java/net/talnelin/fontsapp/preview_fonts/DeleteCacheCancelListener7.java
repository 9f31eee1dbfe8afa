/*
 * Only dismisses the dialog and leaves the cache in place; the American reference it holds is
 * never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCancelListener7 implements DialogInterface.OnClickListener {
    final American owner;

    DeleteCacheCancelListener7(American american) {
        owner = american;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
