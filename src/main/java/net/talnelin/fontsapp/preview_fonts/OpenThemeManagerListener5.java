/*
 * Starts another installed app when its dialog button is clicked. It asks the PreviewDialogHost
 * activity's PackageManager for the launch intent of the package named in the string.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

/**
 *
 * This class listen on open theme manager button.
 *
 * <p>
 *     {@link #onClick(DialogInterface, int)} : when open theme manager button clicked
 * </p>
 */

class OpenThemeManagerListener5 implements DialogInterface.OnClickListener  {

    final PreviewDialogHost owner;

    OpenThemeManagerListener5(PreviewDialogHost owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // getLaunchIntentForPackage returns that package's launcher entry point, and the result is
        // handed straight to startActivity.
        Intent LaunchIntent = owner.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        owner.activity.startActivity(LaunchIntent);

    }
}
