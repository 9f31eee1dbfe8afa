/*
 * Dialog confirm handler for an Almotlaq_number screen that clears its theme cache by passing the
 * file at themeCacheFilePath to the activity's own deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class CacheDeleteAcceptListener implements DialogInterface.OnClickListener {
    final Almotlaq_number activity;

    CacheDeleteAcceptListener(Almotlaq_number almotlaq_number) {
        activity = almotlaq_number;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.deleteRecursive(new File(activity.themeCacheFilePath));
    }
}
