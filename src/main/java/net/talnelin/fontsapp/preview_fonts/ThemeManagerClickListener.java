/*
 * Dialog button handler created by a SchussActionListener. It launches the Huawei theme manager
 * app, looking up its launch intent through the package manager of that listener's schusshand
 * activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class ThemeManagerClickListener implements DialogInterface.OnClickListener
{
    final SchussActionListener parent;

    ThemeManagerClickListener(final SchussActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final Intent launchIntent = this.parent.schusshand.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.parent.schusshand.startActivity(launchIntent);
    }
}
