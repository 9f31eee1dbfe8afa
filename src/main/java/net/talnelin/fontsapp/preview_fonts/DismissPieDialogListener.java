/*
 * Click handler that only dismisses its dialog; it keeps the RosenewButtonListener it was created
 * with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissPieDialogListener implements DialogInterface.OnClickListener {
    final RosenewButtonListener parent;

    DismissPieDialogListener(RosenewButtonListener rosenewButtonListener) {
        this.parent = rosenewButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
