/*
 * Dialog button handler that dismisses the dialog without touching files or the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FoDismiss implements DialogInterface.OnClickListener {

    final SchussActionListener pieFontsActivity;

    FoDismiss(SchussActionListener pieFontsActivity) {
        this.pieFontsActivity = pieFontsActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
