/*
 * A dialog button handler built around an InstallButtonListener; the click only dismisses its
 * dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraOreoCloseListener implements DialogInterface.OnClickListener {
    final InstallButtonListener host;
    HorraOreoCloseListener(InstallButtonListener installButtonListener) { host = installButtonListener; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
