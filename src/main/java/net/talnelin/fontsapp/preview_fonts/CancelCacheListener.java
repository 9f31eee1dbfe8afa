/*
 * Closes the dialog it is attached to, whichever button was pressed, by dismissing that dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelCacheListener implements DialogInterface.OnClickListener {

    final Rosenew owner;

    CancelCacheListener (Rosenew owner) {

        this.owner = owner;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
