/*
 * Closes the dialog whose button was pressed. The CoconInstallClickListener passed in is only
 * stored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CoconCloseListener implements DialogInterface.OnClickListener {
    final CoconInstallClickListener installClickListener;

    CoconCloseListener(CoconInstallClickListener installClickListener) {
        this.installClickListener = installClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
