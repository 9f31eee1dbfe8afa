/*
 * Receives grant and deny callbacks from the TedPermission library for the Kabel host; neither
 * callback does anything.
 */
package net.talnelin.fontsapp.preview_fonts;

class PermissionResultListener implements com.gun0912.tedpermission.PermissionListener {

    final Kabel host;

    PermissionResultListener(Kabel host) {
        this.host = host;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(java.util.ArrayList<String> arrayList) {
    }
}
