/*
 * Dialog button handler that asks the package manager for the launch intent of the theme manager
 * package named in the code, then starts it from the activity of the owning click listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

//Opens the Huawei theme manager
class HuaweiThemeLaunchListener implements DialogInterface.OnClickListener {
    final DownloadClickListener2 owner;
    HuaweiThemeLaunchListener(DownloadClickListener2 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id){
        Intent LaunchIntent = this.owner.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        this.owner.activity.startActivity(LaunchIntent);
    }
}
