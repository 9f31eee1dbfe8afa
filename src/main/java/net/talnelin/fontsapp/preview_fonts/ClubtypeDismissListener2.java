/*
 * Dialog button handler that just dismisses its dialog, whichever button triggered it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClubtypeDismissListener2 implements DialogInterface.OnClickListener {
    final Clubtype clubtype;

    ClubtypeDismissListener2(Clubtype clubtype) {
        this.clubtype = clubtype;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
