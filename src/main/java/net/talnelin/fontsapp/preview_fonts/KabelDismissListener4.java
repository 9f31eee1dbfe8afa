/*
 * Dialog button handler that only dismisses its dialog; the Kabel reference it stores is never
 * read.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KabelDismissListener4 implements android.content.DialogInterface.OnClickListener {
    final Kabel activity;

    KabelDismissListener4(Kabel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
