/*
 * Keeps a reference to an AlMateenDownloadClickListener and, when clicked, only closes the dialog
 * it is attached to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {
    final AlMateenDownloadClickListener listener;

    DismissClickListener2(AlMateenDownloadClickListener m) {
        listener = m;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
