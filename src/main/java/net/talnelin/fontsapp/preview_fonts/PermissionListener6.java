/*
 * TedPermission callback held by JellyBean. Both grant and denial are ignored, so the result of
 * the permission request changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionListener6 implements PermissionListener {
    final JellyBean owner;

    PermissionListener6(JellyBean jellyBean) {
        owner = jellyBean;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
