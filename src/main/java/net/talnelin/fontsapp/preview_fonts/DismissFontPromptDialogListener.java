package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class DismissFontPromptDialogListener implements DialogInterface.OnClickListener {
    final FontPromptClickListener listener;

    DismissFontPromptDialogListener(FontPromptClickListener l) {
        listener = l;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
