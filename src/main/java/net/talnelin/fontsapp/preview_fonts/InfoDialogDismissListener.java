package net.talnelin.fontsapp.preview_fonts;

class InfoDialogDismissListener implements android.content.DialogInterface.OnClickListener {

    final InfoDialogHost host;

    InfoDialogDismissListener(InfoDialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
