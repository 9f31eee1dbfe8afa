/*
 * Dialog button listener whose only action is dismissing the dialog it was clicked in; nothing on
 * the SyndorDownloadClickListener host is touched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseOreoDialogListener2 implements DialogInterface.OnClickListener {
    final SyndorDownloadClickListener host;

    CloseOreoDialogListener2(SyndorDownloadClickListener syndorHost) {
        this.host = syndorHost;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
