/*
 * Dialog button handler whose only action is dismissing its dialog, whichever button was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener{
    final Alarabiya activity;
    DismissDialogListener3(Alarabiya activity) { this.activity = activity;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
