/*
 * Closes the dialog on any button press and leaves the AlRiyadh activity it was built with
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhDismissClickListener implements android.content.DialogInterface.OnClickListener {
    final AlRiyadh activity;

    AlRiyadhDismissClickListener(AlRiyadh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
