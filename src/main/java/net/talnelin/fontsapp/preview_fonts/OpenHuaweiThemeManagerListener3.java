package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenHuaweiThemeManagerListener3 implements DialogInterface.OnClickListener {
    final HuaweiThemePromptClickListener listener;

    OpenHuaweiThemeManagerListener3(HuaweiThemePromptClickListener m) {
        listener = m;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        Intent launchIntent = listener.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        listener.activity.startActivity(launchIntent);
    }
}
