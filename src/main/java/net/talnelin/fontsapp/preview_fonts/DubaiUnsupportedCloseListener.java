/*
 * Dismisses its dialog on any press; the DubaiInstallListener passed in as parent is stored but
 * not consulted during the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DubaiUnsupportedCloseListener implements DialogInterface.OnClickListener {
        final DubaiInstallListener parent;

        DubaiUnsupportedCloseListener(DubaiInstallListener parent) {
            this.parent = parent;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
}
