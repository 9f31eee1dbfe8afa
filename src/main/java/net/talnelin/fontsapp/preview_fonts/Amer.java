/*
 * Dialog button handler that asks the package manager for the theme manager's launch intent and
 * starts it from activity.outer.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class Amer implements DialogInterface.OnClickListener {
    final FontActionClickListener activity;

    Amer(FontActionClickListener fontActionClickListener) {
        activity = fontActionClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getLaunchIntentForPackage returns null if the package is absent; the result goes
        // straight to startActivity.
        Intent launchIntent = activity.outer.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        activity.outer.startActivity(launchIntent);
    }
}
