/*
 * Closes the dialog it is attached to when its button is pressed; the button index passed in is
 * ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

class AlmotlaqNumberDismissListener implements android.content.DialogInterface.OnClickListener {

    final Almotlaq_number host;

    AlmotlaqNumberDismissListener(Almotlaq_number host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        dialogInterface.dismiss();
    }
}
