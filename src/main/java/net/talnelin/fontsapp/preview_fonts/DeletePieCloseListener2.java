/*
 * Dialog button handler that closes its dialog and does nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCloseListener2 implements DialogInterface.OnClickListener {
    final Jozoor jozoor;

    DeletePieCloseListener2(Jozoor jozoor) {
        this.jozoor = jozoor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
