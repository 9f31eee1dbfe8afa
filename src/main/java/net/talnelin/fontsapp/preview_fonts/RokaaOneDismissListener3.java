/*
 * Dialog button handler created by InstallButtonClickListener that dismisses the dialog when its
 * button is pressed, changing nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener3 implements DialogInterface.OnClickListener {
    final InstallButtonClickListener host;

    RokaaOneDismissListener3(InstallButtonClickListener installButtonClickListener) {
        this.host = installButtonClickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
