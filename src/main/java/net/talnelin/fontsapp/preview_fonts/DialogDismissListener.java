/*
 * Dialog button listener that only dismisses the dialog it was clicked in, whatever button index
 * is passed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final DialogHost host;

    DialogDismissListener(DialogHost host) {
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
