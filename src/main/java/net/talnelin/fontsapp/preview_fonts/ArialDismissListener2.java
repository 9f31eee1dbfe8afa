/*
 * Dismisses the dialog it is attached to when its button is clicked; the button index w does not
 * change the result.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

// if no delete clicked to close dialog
class ArialDismissListener2 implements DialogInterface.OnClickListener {
    final Arial activity;

    ArialDismissListener2(Arial activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        d.dismiss();
    }
}
