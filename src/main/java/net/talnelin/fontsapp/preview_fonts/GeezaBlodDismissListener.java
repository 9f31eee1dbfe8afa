/*
 * Dialog button handler whose only effect is dismissing the clicked dialog; it keeps the GeezaBlod
 * instance it was created for.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class GeezaBlodDismissListener implements DialogInterface.OnClickListener {
    final GeezaBlod outer;

    GeezaBlodDismissListener(GeezaBlod outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
