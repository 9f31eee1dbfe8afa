/*
 * Closes the dialog whose button was pressed; nothing else on the owning screen changes.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class HorraUnsupportedCloseListener implements DialogInterface.OnClickListener {
    final InstallButtonListener host;
    HorraUnsupportedCloseListener(InstallButtonListener installButtonListener) { host = installButtonListener; }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
