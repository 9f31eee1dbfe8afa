/*
 * A dialog button handler that only dismisses its dialog; it holds the Horra activity it was made
 * for.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraApkCloseListener implements DialogInterface.OnClickListener {
    final Horra owner;

    HorraApkCloseListener(Horra horra) {
        this.owner = horra;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
