package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

class CloseablePromptDismissListener implements DialogInterface.OnClickListener {
    final CloseablePrompt prompt;

    CloseablePromptDismissListener(CloseablePrompt object){
        this.prompt = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
