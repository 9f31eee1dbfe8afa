/*
 * Dialog-button handler that simply closes the dialog it belongs to, leaving the Alyaquta activity
 * untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCancelListener3 implements DialogInterface.OnClickListener {
    final Alyaquta activity;

    DeleteOreoCancelListener3(Alyaquta activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
