/*
 * Dialog button handler for an Aljazeera_number screen that only dismisses the clicked dialog and
 * changes nothing else.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

final class DeleteApkCloseListener implements DialogInterface.OnClickListener {

    final Aljazeera_number owner;

    DeleteApkCloseListener(Aljazeera_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
