/*
 * Dialog button handler whose only effect is to dismiss the dialog that was clicked, leaving files
 * and the activity untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteApkNegativeListener implements DialogInterface.OnClickListener {
    final JellyBean outer;

    DeleteApkNegativeListener(JellyBean activity) {
        outer = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
