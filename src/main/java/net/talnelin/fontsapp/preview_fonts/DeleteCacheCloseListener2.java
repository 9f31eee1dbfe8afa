/*
 * Dialog button handler whose only effect is to dismiss the dialog it is attached to.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheCloseListener2 implements DialogInterface.OnClickListener {
    final AlmohanadMotdil almohanadMotdil;

    DeleteCacheCloseListener2(AlmohanadMotdil almohanadMotdil) {
        this.almohanadMotdil = almohanadMotdil;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
