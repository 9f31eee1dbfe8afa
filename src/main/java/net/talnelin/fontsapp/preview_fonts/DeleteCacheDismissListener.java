/*
 * Button handler that only dismisses the dialog it is attached to, leaving every file and the host
 * activity untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DeleteCacheDismissListener implements DialogInterface.OnClickListener {

    final AlMateen_bold host;

    DeleteCacheDismissListener(AlMateen_bold host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
