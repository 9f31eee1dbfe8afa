/*
 * Dialog button handler that only closes its dialog, leaving the Clubtype screen as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClubtypeDismissListener4 implements DialogInterface.OnClickListener {
    final Clubtype host;
    ClubtypeDismissListener4(Clubtype clubtype) { this.host = clubtype;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
