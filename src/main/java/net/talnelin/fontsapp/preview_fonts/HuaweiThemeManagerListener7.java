package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class HuaweiThemeManagerListener7 implements DialogInterface.OnClickListener {
    final DubaiInstallListener owner;

    HuaweiThemeManagerListener7(DubaiInstallListener dubaiInstallListener) {
        owner = dubaiInstallListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Open Huawei Theme Manager
        Intent launchIntent = owner.owner.getPackageManager().getLaunchIntentForPackage(
                "com.huawei.android.thememanager");
        owner.owner.startActivity(launchIntent);
    }
}
