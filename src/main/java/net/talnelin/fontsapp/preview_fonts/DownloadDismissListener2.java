/*
 * Dialog button handler whose only effect is to dismiss the dialog that was clicked, changing no
 * files, settings or activity state.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DownloadDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener2 outer;

    DownloadDismissListener2(DownloadClickListener2 listener) {
        outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
