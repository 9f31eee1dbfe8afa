/*
 * Any button press on its dialog closes it; the DubaiInstallListener reference plays no part in
 * the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiPieCloseListener implements DialogInterface.OnClickListener {

    final DubaiInstallListener owner;

    DubaiPieCloseListener(DubaiInstallListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
