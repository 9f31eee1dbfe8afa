/*
 * Dialog button handler that looks up the launch intent of the theme manager package and starts it
 * from the activity held in owner.almotlaq.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class AlmotlaqThemeManagerOpenListener implements DialogInterface.OnClickListener {
    final DownloadClickListener4 owner;

    AlmotlaqThemeManagerOpenListener(DownloadClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getLaunchIntentForPackage yields null when that package is not installed.
        Intent tm = owner.almotlaq.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.almotlaq.startActivity(tm);
    }
}
