/*
 * Dialog button handler that asks the package manager of the RosenewButtonListener's activity for
 * the launch intent of the theme-manager package named in the code, then starts that intent.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerListener implements android.content.DialogInterface.OnClickListener {
    final RosenewButtonListener host;

    OpenHuaweiThemeManagerListener(RosenewButtonListener rosenewButtonListener) {
        this.host=rosenewButtonListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.activity.startActivity(i);
    }

}
