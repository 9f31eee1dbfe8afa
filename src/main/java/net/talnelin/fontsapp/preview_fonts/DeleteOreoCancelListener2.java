/*
 * Dialog button handler for Geeza that only dismisses its own dialog, leaving files and activity
 * state untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCancelListener2 implements DialogInterface.OnClickListener {
    final Geeza host;

    DeleteOreoCancelListener2(Geeza geeza) {
        host = geeza;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
