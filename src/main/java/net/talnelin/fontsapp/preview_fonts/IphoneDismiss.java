/*
 * Dismisses the dialog whose button was pressed; the IphoneFontClickListener it was built with is
 * left unchanged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IphoneDismiss implements DialogInterface.OnClickListener {
    final IphoneFontClickListener fontInstallActivity;

    IphoneDismiss(IphoneFontClickListener fontInstallActivity) {
        this.fontInstallActivity = fontInstallActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
