/*
 * Dialog button handler that opens the Huawei theme manager app, using the activity held by the
 * FontActionClickListener2 it was created with.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerListener2 implements DialogInterface.OnClickListener {
    final FontActionClickListener2 host;
    HuaweiThemeManagerListener2(FontActionClickListener2 fontActionClickListener2) { this.host = fontActionClickListener2;}

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The launch intent is looked up by package name at click time, so it reflects the apps
        // installed at that moment.
        Intent launchIntent = host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei" +
                ".android.thememanager");
        host.activity.startActivity(launchIntent);
    }
}
