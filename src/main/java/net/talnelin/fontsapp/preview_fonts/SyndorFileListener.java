/*
 * Dialog-button handler that wraps the Syndor activity's cachedHwtPath in a File and passes it to
 * the activity's deleteRecursively method.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class SyndorFileListener implements DialogInterface.OnClickListener {
        final Syndor activity;

        SyndorFileListener(Syndor activity) {
            this.activity = activity;
        }

        public void onClick(DialogInterface dialog, int which) {
            this.activity.deleteRecursively(new File(this.activity.cachedHwtPath));
        }
}
