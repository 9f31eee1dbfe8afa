/*
 * Gets the package manager from the activity held by the CoconInstallClickListener, asks it for
 * the launch intent of the Huawei theme manager package, and starts that intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

class CoconThemeManagerListener implements DialogInterface.OnClickListener {
    final CoconInstallClickListener clickListener;

    CoconThemeManagerListener(CoconInstallClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent;
        PackageManager manager = clickListener.activity.getPackageManager();
        intent = manager.getLaunchIntentForPackage("com.huawei.android.thememanager");
        clickListener.activity.startActivity(intent);
    }
}
