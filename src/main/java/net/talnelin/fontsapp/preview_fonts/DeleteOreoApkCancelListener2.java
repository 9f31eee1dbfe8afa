/*
 * Dialog button handler that only dismisses the dialog it was attached to; it keeps a reference to
 * the AlMothnna activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoApkCancelListener2 implements DialogInterface.OnClickListener {
    final AlMothnna alMothnna;

    DeleteOreoApkCancelListener2(AlMothnna alMothnna) {
        this.alMothnna = alMothnna;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
