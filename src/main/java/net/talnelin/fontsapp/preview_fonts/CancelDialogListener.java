package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

/**
 * Simply dismisses the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final FontPromptListener owner;

    CancelDialogListener(FontPromptListener fontPromptListener) {
        owner = fontPromptListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
