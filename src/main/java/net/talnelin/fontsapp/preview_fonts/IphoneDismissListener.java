/*
 * Closes the Android dialog whose button was clicked, keeping the Iphone it was made with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IphoneDismissListener implements DialogInterface.OnClickListener {
    final Iphone host;

    IphoneDismissListener(Iphone iphone) {
        this.host = iphone;
    }

    /**
     * Dismisses whatever the id, so every bound button acts as cancel.
     */
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
