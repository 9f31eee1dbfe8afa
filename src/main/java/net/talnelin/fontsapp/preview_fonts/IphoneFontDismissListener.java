/*
 * Dialog button handler tied to the iPhone font click listener that, when pressed, simply
 * dismisses the dialog it belongs to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IphoneFontDismissListener implements DialogInterface.OnClickListener {
    final IphoneFontClickListener fontClickListener;

    IphoneFontDismissListener(IphoneFontClickListener iphoneFontClickListener) {
        this.fontClickListener = iphoneFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
