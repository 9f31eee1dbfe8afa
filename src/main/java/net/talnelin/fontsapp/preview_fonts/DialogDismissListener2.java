/*
 * Dialog button handler that only dismisses the dialog it is attached to and changes nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Dismisses the dialog.
 */
class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final DownloadClickListener owner;

    DialogDismissListener2(DownloadClickListener fontDialogListener) {
        owner = fontDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
