package net.talnelin.fontsapp.preview_fonts;

class CloseDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final CloseDialogHost host;

    CloseDialogDismissListener(CloseDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
