/*
 * Closes the dialog that raised the click and changes nothing on the IphoneFontClickListener
 * passed to the constructor.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IphoneFontDismissListener2 implements DialogInterface.OnClickListener {
    final IphoneFontClickListener host;

    IphoneFontDismissListener2(IphoneFontClickListener iphoneFontClickListener) {
        host = iphoneFontClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
