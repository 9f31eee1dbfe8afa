/*
 * Click handler tied to a DownloadClickListener2 instance; its sole action is dismissing the
 * dialog that delivered the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissDialogListener7 implements DialogInterface.OnClickListener {
    final DownloadClickListener2 outer;

    DismissDialogListener7(DownloadClickListener2 listener) {
        outer = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
