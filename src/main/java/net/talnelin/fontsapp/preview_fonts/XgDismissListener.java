package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class XgDismissListener implements DialogInterface.OnClickListener {
        final FontSettingsHost parent;

        XgDismissListener(FontSettingsHost parent) {
            this.parent = parent;
        }

        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
}
