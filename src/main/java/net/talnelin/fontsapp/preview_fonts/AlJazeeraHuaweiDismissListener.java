/*
 * Dialog button handler whose click only dismisses the dialog, whichever button index it receives.
 */
package net.talnelin.fontsapp.preview_fonts;

class AlJazeeraHuaweiDismissListener implements android.content.DialogInterface.OnClickListener {

    final DownloadClickListener8 host;

    AlJazeeraHuaweiDismissListener(DownloadClickListener8 host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
