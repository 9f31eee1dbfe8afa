/*
 * Dismisses the dialog when its button is clicked; it keeps the InstallButtonClickListener passed
 * to its constructor but reads nothing from it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener implements android.content.DialogInterface.OnClickListener {
    final InstallButtonClickListener owner;

    RokaaOneDismissListener(InstallButtonClickListener installButtonClickListener) {
        this.owner = installButtonClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
