/*
 * Closes the dialog it is attached to. The Jozoor reference is kept in a field, but the click
 * never uses it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCloseListener3 implements DialogInterface.OnClickListener {
    final Jozoor jozoor;

    DeleteCacheCloseListener3(Jozoor jozoor2) {
        this.jozoor = jozoor2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
