/*
 * Closes whichever dialog its button belongs to when tapped, keeping a reference to the
 * AlMateen_bold screen that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class BoldDismissListener implements android.content.DialogInterface.OnClickListener {

    final AlMateen_bold owner;

    BoldDismissListener(AlMateen_bold aActivity){
        owner = aActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
