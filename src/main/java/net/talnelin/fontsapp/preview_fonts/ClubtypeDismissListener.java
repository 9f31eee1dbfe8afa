/*
 * Dismisses the dialog whose button it handles; the owning Clubtype screen is stored but left
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class ClubtypeDismissListener implements DialogInterface.OnClickListener {

    final Clubtype owner;


    ClubtypeDismissListener(Clubtype owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
