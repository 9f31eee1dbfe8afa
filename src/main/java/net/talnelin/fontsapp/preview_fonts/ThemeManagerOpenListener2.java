/*
 * Dialog button handler that launches the Huawei theme manager app from the activity held by its
 * FontListHost owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerOpenListener2 implements DialogInterface.OnClickListener {
    final FontListHost owner;

    ThemeManagerOpenListener2(FontListHost owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package manager looks up that app's launch intent by package name, so the app opens
        // on its own start screen.
        Intent appLaunchIntent = this.owner.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.owner.activity.startActivity(appLaunchIntent);
    }
}
