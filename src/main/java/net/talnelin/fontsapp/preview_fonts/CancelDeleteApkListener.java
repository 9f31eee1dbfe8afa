/*
 * Dialog button handler built with an AljazeerawithBauhaus screen; a click only dismisses the
 * dialog and leaves the screen as it was.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteApkListener implements DialogInterface.OnClickListener {

    final AljazeerawithBauhaus activity;

    CancelDeleteApkListener(AljazeerawithBauhaus activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
