/*
 * On confirmation, removes whatever sits at the host activity's themeCachePath, file or directory,
 * through the host's deleteRecursive. No message or refresh follows the deletion.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class AlRiyadhCacheDeleteListener implements DialogInterface.OnClickListener {
    final AlRiyadh host;

    AlRiyadhCacheDeleteListener(AlRiyadh alRiyadh) {
        host = alRiyadh;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.deleteRecursive(new File(host.themeCachePath));

    }
}
