/*
 * Closes its dialog when clicked and does nothing else; the Syndor instance it holds is not used
 * by onClick.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SyndorDismissListener2 implements DialogInterface.OnClickListener {
    final Syndor activity;

    SyndorDismissListener2(Syndor syndor) {
        this.activity = syndor;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
