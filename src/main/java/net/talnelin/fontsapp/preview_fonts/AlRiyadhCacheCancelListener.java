/*
 * Cancel handler for a dialog: it only dismisses the dialog, and it holds the AlRiyadh activity in
 * prompt without using it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class AlRiyadhCacheCancelListener implements DialogInterface.OnClickListener {
    final AlRiyadh prompt;

    AlRiyadhCacheCancelListener(AlRiyadh object){
        this.prompt = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
