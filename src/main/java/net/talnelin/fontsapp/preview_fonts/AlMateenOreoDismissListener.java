/*
 * Dismisses the dialog it is attached to when its button is pressed; the owner listener passed to
 * the constructor is stored, but onClick never reads it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 *
 * This class listen on description button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when description button clicked
 * </p>
 */

class AlMateenOreoDismissListener implements DialogInterface.OnClickListener {

    final AlMateenDownloadClickListener owner;

    AlMateenOreoDismissListener(AlMateenDownloadClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
