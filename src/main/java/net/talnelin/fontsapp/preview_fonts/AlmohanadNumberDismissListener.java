/*
 * Dismisses the dialog whose button was clicked, whatever button index w carries, and does nothing
 * else to the Almohanad_number activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

// after click no to run this method and close dialog
class AlmohanadNumberDismissListener implements DialogInterface.OnClickListener {
    final Almohanad_number activity;

    AlmohanadNumberDismissListener(Almohanad_number activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        d.dismiss();
    }
}
