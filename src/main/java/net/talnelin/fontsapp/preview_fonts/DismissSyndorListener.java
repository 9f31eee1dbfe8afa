/*
 * Dialog button callback, built with a Syndor activity, that dismisses its dialog regardless of
 * which button fired.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissSyndorListener implements DialogInterface.OnClickListener {
    final Syndor owner;

    DismissSyndorListener(Syndor activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
