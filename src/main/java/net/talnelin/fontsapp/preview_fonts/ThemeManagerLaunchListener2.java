/*
 * Opens the Huawei theme manager app when a dialog button is pressed, starting it from the
 * activity held by the owner's own owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerLaunchListener2 implements DialogInterface.OnClickListener {
    final InstallButtonClickListener owner;

    ThemeManagerLaunchListener2(InstallButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package manager supplies the app's default launch intent, so no specific activity
        // inside the theme manager is named.
        Intent launchIntent = owner.owner.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.owner.startActivity(launchIntent);
    }
}
