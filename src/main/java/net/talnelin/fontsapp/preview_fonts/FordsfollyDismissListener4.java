/*
 * Dialog button handler that only closes its dialog, leaving the Fordsfolly screen as it is.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FordsfollyDismissListener4 implements DialogInterface.OnClickListener {
    final Fordsfolly host;
    FordsfollyDismissListener4(Fordsfolly fordsfolly) { this.host = fordsfolly;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
