/*
 * Dismisses the dialog whose button it handles; the owning Jozoor screen is stored but left
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class JozoorDismissListener implements DialogInterface.OnClickListener {

    final Jozoor owner;


    JozoorDismissListener(Jozoor owner) {
        super();
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
