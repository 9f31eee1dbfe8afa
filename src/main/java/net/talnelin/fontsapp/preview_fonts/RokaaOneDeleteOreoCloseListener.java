/*
 * Dismisses its dialog on click; the Rokaa_one passed in is kept in host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDeleteOreoCloseListener implements DialogInterface.OnClickListener{
    final Rokaa_one host;

    RokaaOneDeleteOreoCloseListener(Rokaa_one rokaaOne) {
        host = rokaaOne;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
