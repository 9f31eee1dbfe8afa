/*
 * Dialog button handler for the Rokaa_two screen. It dismisses its dialog without touching any
 * file, whatever button was pressed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkCancelListener4 implements DialogInterface.OnClickListener {
    final Rokaa_two owner;

    DeleteApkCancelListener4(Rokaa_two owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
