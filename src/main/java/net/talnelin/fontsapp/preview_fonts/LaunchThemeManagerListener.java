/*
 * A dialog click handler that asks the package manager for the launch intent of the theme manager
 * package named in the call, and starts it through host.host; the clicked button index is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

//  ThemeManager Listener
class LaunchThemeManagerListener implements DialogInterface.OnClickListener {
    final FontHost host;

    LaunchThemeManagerListener(FontHost fontHost){
        host=fontHost;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // getLaunchIntentForPackage returns null when that package has no launchable activity on
        // the device.
        Intent intent = host.host.getPackageManager()
                .getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.host.startActivity(intent);

    }
}
