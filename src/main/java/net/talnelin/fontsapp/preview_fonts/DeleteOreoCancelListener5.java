/*
 * Dialog button handler that only dismisses its dialog; the stored Rokaa_two reference is never
 * used here.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteOreoCancelListener5 implements android.content.DialogInterface.OnClickListener {
    final Rokaa_two activity;

    DeleteOreoCancelListener5(Rokaa_two activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
