/*
 * Dismisses the dialog whose button it handles; the owning Fordsfolly screen is stored but left
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FordsfollyDismissListener implements DialogInterface.OnClickListener {

    final Fordsfolly owner;


    FordsfollyDismissListener(Fordsfolly owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
