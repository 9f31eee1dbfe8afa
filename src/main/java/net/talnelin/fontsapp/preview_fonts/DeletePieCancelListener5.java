/*
 * Dialog button handler that only dismisses the dialog it was attached to; it keeps a reference to
 * the Rokaa_two activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCancelListener5 implements DialogInterface.OnClickListener {
    final Rokaa_two rokaaTwo;

    DeletePieCancelListener5(Rokaa_two rokaaTwo) {
        this.rokaaTwo = rokaaTwo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
