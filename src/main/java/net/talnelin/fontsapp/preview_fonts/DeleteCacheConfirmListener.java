/*
 * On the positive button of a confirmation dialog, removes the host's theme cache path,
 * recursively, through the Almohanad activity's own deleteRecursive.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;

import java.io.File;

class DeleteCacheConfirmListener implements DialogInterface.OnClickListener {
    final Almohanad host;

    DeleteCacheConfirmListener(Almohanad almohanad) {
        host = almohanad;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        host.deleteRecursive(new File(host.themeCachePath));

    }
}
