/*
 * Dialog button handler that just dismisses its dialog; the JellyBeanDownloadClickListener owner
 * is stored but never read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PieCancelListener implements android.content.DialogInterface.OnClickListener {
    final JellyBeanDownloadClickListener owner;

    PieCancelListener(JellyBeanDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
