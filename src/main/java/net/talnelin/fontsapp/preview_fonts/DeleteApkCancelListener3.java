/*
 * Dialog button handler that only dismisses the dialog. The Alyaquta reference it stores is not
 * read here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkCancelListener3 implements DialogInterface.OnClickListener {
    final Alyaquta alyaquta;

    DeleteApkCancelListener3(Alyaquta alyaquta) {
        this.alyaquta = alyaquta;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
