/*
 * Closes the dialog on a button press. The FontActionClickListener passed in is only stored.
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

@SuppressWarnings("unused")
class CloseSettingsPieListener implements DialogInterface.OnClickListener {

    /**
     * Set once in the constructor and final, so it always refers to the FontActionClickListener
     * that created this handler.
     */
    @SuppressWarnings("FieldCanBeLocal")
    final FontActionClickListener owner;


    @SuppressWarnings("FieldCanBeLocal")
    CloseSettingsPieListener(FontActionClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
