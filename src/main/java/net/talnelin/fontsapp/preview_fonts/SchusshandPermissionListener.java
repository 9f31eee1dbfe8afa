/*
 * Receives the TedPermission grant and deny callbacks for a permission request made for
 * Schusshand; neither callback takes any action.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class SchusshandPermissionListener implements PermissionListener {
    final Schusshand owner;

    SchusshandPermissionListener(Schusshand owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {

    }
}
