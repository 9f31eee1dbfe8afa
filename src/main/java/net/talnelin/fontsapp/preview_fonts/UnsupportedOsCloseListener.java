/*
 * Handles a dialog button press by dismissing that dialog, and keeps the FontInstallClickListener
 * that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class UnsupportedOsCloseListener implements DialogInterface.OnClickListener {

    final FontInstallClickListener host;

    UnsupportedOsCloseListener(FontInstallClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
