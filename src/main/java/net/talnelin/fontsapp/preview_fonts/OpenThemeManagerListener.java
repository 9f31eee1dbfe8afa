/*
 * Dialog button handler that launches another installed app by package name, using the launch
 * intent the package manager reports for it through the host activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener implements DialogInterface.OnClickListener {
    final DialogHost outer;

    OpenThemeManagerListener(DialogHost outer) {this.outer = outer;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry.
        Intent oppenThemeIntent = outer.activity.getPackageManager()
                .getLaunchIntentForPackage("com.huawei.android.thememanager");
        outer.activity.startActivity(oppenThemeIntent);
    }
}
