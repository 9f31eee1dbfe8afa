/*
 * Closes the dialog whose button was pressed, and keeps the DialogHost it was built with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DialogHost host;

    DismissClickListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
