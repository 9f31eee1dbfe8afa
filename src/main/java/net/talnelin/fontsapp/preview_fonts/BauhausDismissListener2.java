/*
 * Dialog button handler that only dismisses the dialog it was attached to; it keeps a reference to
 * the Bauhaus activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BauhausDismissListener2 implements DialogInterface.OnClickListener {
    final Bauhaus bauhaus;

    BauhausDismissListener2(Bauhaus bauhaus) {
        this.bauhaus = bauhaus;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
