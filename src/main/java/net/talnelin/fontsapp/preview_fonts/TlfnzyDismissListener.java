/*
 * Closes the dialog whose button was pressed and does nothing else, for any button index.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TlfnzyDismissListener implements DialogInterface.OnClickListener {
    final Tlfnzy tlfnzyActivity;

    TlfnzyDismissListener(Tlfnzy tlfnzyActivity) {
        this.tlfnzyActivity = tlfnzyActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
