/*
 * Dialog button handler that only dismisses the dialog; the stored host activity is not used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhDialogDismissListener implements DialogInterface.OnClickListener {

    final Naskh_two host;

    NaskhDialogDismissListener(Naskh_two host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
