/*
 * Launches the Huawei theme manager app from a dialog button, using the package manager's launch
 * intent for that package and starting it from the outer listener's activity.
 */
package net.talnelin.fontsapp.preview_fonts;

class HuaweiThemeManagerListener implements android.content.DialogInterface.OnClickListener {

    final JellyBeanDownloadClickListener host;

    HuaweiThemeManagerListener(JellyBeanDownloadClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(android.content.DialogInterface dialogInterface, int numberOfReplays) {
        android.content.Intent intent = host.activity.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
        host.activity.startActivity(intent);
    }
}
