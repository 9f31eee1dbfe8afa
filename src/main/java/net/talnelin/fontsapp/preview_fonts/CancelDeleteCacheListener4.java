/*
 * Dismisses the dialog and nothing else; the stored AljazeerawithBauhaus reference is kept but
 * never read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteCacheListener4 implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus owner;

    CancelDeleteCacheListener4(AljazeerawithBauhaus bauhaus) {
        owner = bauhaus;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
