/*
 * Opens the Huawei theme manager app (package com.huawei.android.thememanager) through its launch
 * intent, using the activity held by the BauhausClickListener that created this handler.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class BauhausOpenThemeManagerListener implements DialogInterface.OnClickListener {
    final BauhausClickListener clickListener;

    BauhausOpenThemeManagerListener(BauhausClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent LaunchIntent = clickListener.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        clickListener.activity.startActivity(LaunchIntent);
    }
}
