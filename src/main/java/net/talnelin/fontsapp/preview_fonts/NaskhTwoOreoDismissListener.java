/*
 * Dismisses its dialog when clicked; the DialogHost it was created with is kept in owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class NaskhTwoOreoDismissListener implements DialogInterface.OnClickListener {

	final DialogHost owner;


    NaskhTwoOreoDismissListener(DialogHost owner) {
        super();
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
