/*
 * Dialog-button handler that just dismisses the dialog it is attached to, with no effect on the
 * Iphone screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class IphoneDismissListener3 implements DialogInterface.OnClickListener {
        final Iphone activity;

        IphoneDismissListener3(Iphone activity) {
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
