/*
 * Dismisses the dialog on a button press. Neither the RiyadhDownloadClickListener host nor the
 * numberOfReplays argument is used.
 */
package net.talnelin.fontsapp.preview_fonts;

class AlRiyadhOreoDismissListener implements android.content.DialogInterface.OnClickListener {

    final RiyadhDownloadClickListener host;

    AlRiyadhOreoDismissListener(RiyadhDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
