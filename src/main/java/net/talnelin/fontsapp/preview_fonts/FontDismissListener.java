/*
 * Closes whichever dialog its button belongs to when tapped, keeping a reference to the FontHost
 * that created it.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class FontDismissListener implements DialogInterface.OnClickListener {

    final FontHost owner;

    FontDismissListener(FontHost aActivity) {
        owner = aActivity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
