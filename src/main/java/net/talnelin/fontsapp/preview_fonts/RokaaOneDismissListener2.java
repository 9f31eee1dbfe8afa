/*
 * Handles a dialog button that only dismisses its dialog; the InstallButtonClickListener passed in
 * is stored but this click does not use it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDismissListener2 implements DialogInterface.OnClickListener {
    final InstallButtonClickListener listener;

    RokaaOneDismissListener2(InstallButtonClickListener object){
        this.listener = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
