/*
 * Dialog button handler whose only action is dismissing the dialog that was clicked, leaving the
 * Dubai instance untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final Dubai outer;

    DismissListener(Dubai outer) {this.outer = outer;}
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
