/*
 * Just dismisses the dialog; the JellyBean reference passed in is stored but never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieNegativeListener implements DialogInterface.OnClickListener {
    final JellyBean owner;

    DeletePieNegativeListener(JellyBean bean) {
        owner = bean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
