/*
 * Dialog button handler that only dismisses the dialog it belongs to; the held preview host is not
 * used by the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DialogDismissClickListener implements android.content.DialogInterface.OnClickListener {
    final PreviewDialogHost host;

    DialogDismissClickListener(PreviewDialogHost previewDialogHost) {
        this.host=previewDialogHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
