/*
 * Cancel handler for a dialog raised by a JellyBeanDownloadClickListener. It only dismisses that
 * dialog and ignores which button fired.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class OreoCancelListener implements DialogInterface.OnClickListener {
    final JellyBeanDownloadClickListener owner;

    OreoCancelListener(JellyBeanDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
