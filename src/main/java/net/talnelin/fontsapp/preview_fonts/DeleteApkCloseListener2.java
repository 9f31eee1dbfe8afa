/*
 * Dismisses the clicked dialog and nothing else; onClick never uses the Jozoor owner it keeps.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkCloseListener2 implements DialogInterface.OnClickListener {
    final Jozoor owner;

    DeleteApkCloseListener2(Jozoor jozoor) {
        owner = jozoor;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        dialogInterface.dismiss();
    }

}
