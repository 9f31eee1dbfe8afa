/*
 * Receives the result of a permission request for the owning screen. Both the granted and denied
 * callbacks are empty, so neither outcome changes anything.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

//Permission callbacks; both results are ignored
class ArialPermissionListener implements PermissionListener {
    final Arial owner;
    ArialPermissionListener(Arial activity) {
        this.owner = activity;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
