/*
 * Closes its dialog when the button is pressed. The Rokaa_one activity it serves is held in
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class RokaaOneDeleteNougatCloseListener implements DialogInterface.OnClickListener {
    final Rokaa_one activity;

    RokaaOneDeleteNougatCloseListener(Rokaa_one activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface d, final int w) {
        d.dismiss();
    }
}
