/*
 * List tap handler that launches the Huawei theme manager app.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a theme file in HuaweiFileManager's list opens the Huawei theme manager, where the theme is applied.
 */
class HuaweiItemClickListener implements AdapterView.OnItemClickListener {
    final HuaweiFileManager activity;

    HuaweiItemClickListener(HuaweiFileManager activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position and file are not passed on, so every row opens the same launcher
        // screen of that package.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        activity.startActivity(intent);
    }
}
