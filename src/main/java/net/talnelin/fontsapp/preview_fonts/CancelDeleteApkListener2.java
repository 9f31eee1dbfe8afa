/*
 * Dialog button handler that only dismisses the dialog it was attached to; it keeps a reference to
 * the Almotlaq activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CancelDeleteApkListener2 implements DialogInterface.OnClickListener {
    final Almotlaq almotlaq;

    CancelDeleteApkListener2(Almotlaq almotlaq) {
        this.almotlaq = almotlaq;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
