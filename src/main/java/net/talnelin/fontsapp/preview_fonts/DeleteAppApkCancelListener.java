/*
 * Dialog button handler that only closes its dialog, leaving files and activity state unchanged.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteAppApkCancelListener implements DialogInterface.OnClickListener {
    final AlMothnna mothnna;

    DeleteAppApkCancelListener(AlMothnna mothnna) {
        this.mothnna = mothnna;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
