/*
 * Negative-button listener that just dismisses its dialog. No file is deleted and the American
 * host is left unchanged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieApkCancelListener2 implements DialogInterface.OnClickListener {
    final American host;

    DeletePieApkCancelListener2(American american) {
        this.host = american;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
