/*
 * Launches the Huawei theme manager app by package name, using the PackageManager of the page held
 * by the JellyBeanBoldButtonListener that owns this listener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class OpenThemeManagerListener7 implements DialogInterface.OnClickListener {
	final JellyBeanBoldButtonListener this0;

	OpenThemeManagerListener7(JellyBeanBoldButtonListener t) {
		this0 = t;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = this0.page.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
		this0.page.startActivity(intent);
	}
}
