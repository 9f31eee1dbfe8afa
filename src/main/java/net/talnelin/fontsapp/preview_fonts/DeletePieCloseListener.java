/*
 * Close handler for an AlmohanadMotdil dialog that dismisses the dialog, with no file or state
 * change on this path.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeletePieCloseListener implements DialogInterface.OnClickListener {
    final AlmohanadMotdil almohanadMotdil;

    DeletePieCloseListener(AlmohanadMotdil almohanadMotdil) {
        this.almohanadMotdil = almohanadMotdil;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
