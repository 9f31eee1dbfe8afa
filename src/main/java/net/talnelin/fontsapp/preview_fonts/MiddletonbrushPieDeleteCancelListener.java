/*
 * Dismisses its dialog when the button is clicked; the Middletonbrush activity passed in is kept
 * in outer.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MiddletonbrushPieDeleteCancelListener implements DialogInterface.OnClickListener {
    final Middletonbrush outer;

    MiddletonbrushPieDeleteCancelListener(Middletonbrush activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
