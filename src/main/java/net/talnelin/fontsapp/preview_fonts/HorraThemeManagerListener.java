/*
 * Launches the theme manager app by its package name from the owning listener's activity. That app
 * must be installed with a launch activity, because getLaunchIntentForPackage otherwise returns
 * null, and that value goes straight to startActivity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HorraThemeManagerListener implements DialogInterface.OnClickListener{
    final InstallButtonListener host;

    HorraThemeManagerListener(InstallButtonListener installButtonListener) {
        host = installButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent launchIntent = host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.activity.startActivity(launchIntent);
    }
}
