/*
 * Button handler that dismisses its dialog; the DownloadClickListener that built it is held in
 * outer.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class PieDialogDismissListener implements DialogInterface.OnClickListener {
    final DownloadClickListener outer;

    PieDialogDismissListener(DownloadClickListener listener) {
        outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
