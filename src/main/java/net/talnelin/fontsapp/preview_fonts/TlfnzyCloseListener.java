/*
 * Handles a dialog button press by dismissing that dialog, and holds the
 * TlfnzyInstallClickListener that built it in listFontsActivity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class TlfnzyCloseListener implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener listFontsActivity;

    TlfnzyCloseListener(TlfnzyInstallClickListener tlfnzy) {
        this.listFontsActivity = tlfnzy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
