/*
 * Dialog button handler that only dismisses the clicked dialog; it holds the Syndor instance it
 * was created with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class SyndorDismissListener implements DialogInterface.OnClickListener {

    final Syndor outer;

    SyndorDismissListener(Syndor outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
