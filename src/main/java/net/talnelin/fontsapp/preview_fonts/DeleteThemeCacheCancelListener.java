/*
 * Cancel button for the AlMothnna theme cache prompt; it closes the dialog and leaves the cache in
 * place.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteThemeCacheCancelListener implements DialogInterface.OnClickListener{
    final AlMothnna host;

    DeleteThemeCacheCancelListener(AlMothnna mothnna) {
        host = mothnna;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
