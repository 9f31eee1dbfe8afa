package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Closes the dialog whose button was pressed and does nothing else, whichever button index
 * arrives.
 */
class IphoneDismissListener2 implements DialogInterface.OnClickListener {
    final Iphone iphoneActivity;

    IphoneDismissListener2(Iphone iphoneActivity) {
        this.iphoneActivity = iphoneActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
