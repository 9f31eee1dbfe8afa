/*
 * Dialog button handler that only dismisses the dialog it was clicked in, changing no files,
 * settings or activity state.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteOreoListener implements DialogInterface.OnClickListener {
    final AljazeerawithBauhaus outer;

    CancelDeleteOreoListener(AljazeerawithBauhaus activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
