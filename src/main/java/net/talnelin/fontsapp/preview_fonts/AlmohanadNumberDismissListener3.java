/*
 * Dialog button handler that only closes its dialog; the stored Almohanad_number reference is
 * never read by this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmohanadNumberDismissListener3 implements android.content.DialogInterface.OnClickListener {
    final Almohanad_number activity;

    AlmohanadNumberDismissListener3(Almohanad_number activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
