/*
 * Handles a dialog button whose only action is to dismiss its dialog; the host activity is kept in
 * a field but this click does not use it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlmohanadNumberDismissListener2 implements DialogInterface.OnClickListener{
    final Almohanad_number host;

    AlmohanadNumberDismissListener2(Almohanad_number almohanadNumber) {
        host = almohanadNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
