/*
 * Dialog button that opens the device theme manager app by package name, through the activity held
 * by the owning download click listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class LaunchThemeManagerListener2 implements DialogInterface.OnClickListener {
    final AlMateenDownloadClickListener activity;

    LaunchThemeManagerListener2(AlMateenDownloadClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The launch intent is looked up at click time, so it reflects what is installed at that
        // moment.
        Intent intent = activity.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        activity.activity.startActivity(intent);
    }
}
