/*
 * Closes the dialog whose button was pressed and does nothing else to the owning screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraPieCloseListener implements android.content.DialogInterface.OnClickListener {

    final InstallButtonListener host;

    HorraPieCloseListener(InstallButtonListener host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
