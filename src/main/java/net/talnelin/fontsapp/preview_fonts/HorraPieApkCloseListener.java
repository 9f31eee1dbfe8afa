/*
 * A dialog button handler whose click only dismisses the dialog; it keeps the Horra owner it was
 * given.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraPieApkCloseListener implements DialogInterface.OnClickListener {
    final Horra owner;

    HorraPieApkCloseListener(Horra owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
