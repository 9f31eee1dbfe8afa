/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FordsfollyDismissListener2 implements DialogInterface.OnClickListener {
    final Fordsfolly fordsfolly;

    FordsfollyDismissListener2(Fordsfolly fordsfolly) {
        this.fordsfolly = fordsfolly;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
