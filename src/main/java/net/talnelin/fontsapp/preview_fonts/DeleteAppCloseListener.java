/*
 * Closes the dialog without acting; the AlmohanadMotdil reference is stored but this handler never
 * uses it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteAppCloseListener implements DialogInterface.OnClickListener {
    final AlmohanadMotdil owner;

    DeleteAppCloseListener(AlmohanadMotdil motdil) {
        owner = motdil;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
