/*
 * Dialog button handler that starts the Huawei theme manager app, getting its launch intent from
 * the package manager of the tlfnzy activity held by a TlfnzyInstallClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerListener3 implements DialogInterface.OnClickListener {
    final TlfnzyInstallClickListener listener;

    OpenHuaweiThemeManagerListener3(TlfnzyInstallClickListener m) {
        listener = m;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent launchIntent = listener.tlfnzy.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        listener.tlfnzy.startActivity(launchIntent);
    }
}
