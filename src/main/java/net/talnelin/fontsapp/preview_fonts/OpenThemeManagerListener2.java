/*
 * Starts the theme manager app named by the package string, using the package manager and activity
 * of the DisplaySettingsHost's screen.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener2 implements DialogInterface.OnClickListener {
    final DisplaySettingsHost parent;

    OpenThemeManagerListener2(DisplaySettingsHost object){
        this.parent = object;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getLaunchIntentForPackage returns null when that package isn't installed.
        Intent intent = parent.screen.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        parent.screen.startActivity(intent);
    }
}
