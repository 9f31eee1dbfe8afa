/*
 * A dialog button handler that only dismisses its dialog; the Horra owner is stored in a field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraOreoApkCloseListener implements android.content.DialogInterface.OnClickListener {
    final Horra owner;

    HorraOreoApkCloseListener(Horra horra) {
        this.owner = horra;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
