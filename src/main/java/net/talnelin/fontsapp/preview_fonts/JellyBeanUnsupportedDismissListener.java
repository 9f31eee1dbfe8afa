/*
 * Dismisses the dialog whose button was pressed and leaves the owning
 * JellyBeanDownloadClickListener as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JellyBeanUnsupportedDismissListener implements DialogInterface.OnClickListener {
    final JellyBeanDownloadClickListener outer;

    JellyBeanUnsupportedDismissListener(JellyBeanDownloadClickListener outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
