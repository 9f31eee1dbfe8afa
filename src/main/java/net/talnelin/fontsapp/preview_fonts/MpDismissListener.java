/*
 * Dialog button handler, held by a TlfnzyInstallClickListener host, that only dismisses its dialog
 * and never uses the host.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class MpDismissListener implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener host;

    MpDismissListener(TlfnzyInstallClickListener host2) {
        this.host = host2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
