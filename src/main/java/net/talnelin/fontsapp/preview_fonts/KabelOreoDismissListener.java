/*
 * Dialog button handler that just closes the dialog it is attached to, keeping the
 * PreviewDialogHost passed to its constructor.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class KabelOreoDismissListener implements DialogInterface.OnClickListener {
    final PreviewDialogHost outer;

    KabelOreoDismissListener(PreviewDialogHost outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
