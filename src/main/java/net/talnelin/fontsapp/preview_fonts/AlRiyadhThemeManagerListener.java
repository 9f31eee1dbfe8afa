/*
 * On a button press, asks the package manager of the host's owner activity for the launch intent
 * of the theme manager package named below. It then starts that activity from the same owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class AlRiyadhThemeManagerListener implements DialogInterface.OnClickListener {
    final RiyadhDownloadClickListener owner;

    AlRiyadhThemeManagerListener(RiyadhDownloadClickListener listener) {
        owner = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent2 = owner.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.owner.startActivity(intent2);
    }
}
