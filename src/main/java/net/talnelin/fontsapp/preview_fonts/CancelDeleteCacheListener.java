/*
 * Closes the dialog on click regardless of the button index, and leaves any file of the Emoji11ios
 * screen as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

//method to close dialog
class CancelDeleteCacheListener implements DialogInterface.OnClickListener {
    final Emoji11ios activity;

    CancelDeleteCacheListener(Emoji11ios activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        d.dismiss();

    }
}
