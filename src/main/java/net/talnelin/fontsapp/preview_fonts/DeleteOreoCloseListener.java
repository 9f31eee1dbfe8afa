/*
 * Button listener that closes its dialog; the AlmohanadMotdil reference is stored but has no
 * effect on the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCloseListener implements DialogInterface.OnClickListener {
    final AlmohanadMotdil owner;

    DeleteOreoCloseListener(AlmohanadMotdil almohanadMotdil) {
        owner = almohanadMotdil;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int b) {
        dialogInterface.dismiss();
    }
}
