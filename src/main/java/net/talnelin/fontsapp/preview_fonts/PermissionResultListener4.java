/*
 * TedPermission PermissionListener bound to Rokaa_two; both the granted and denied callbacks
 * return without any action.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionResultListener4 implements PermissionListener {
    final Rokaa_two host;

    PermissionResultListener4(Rokaa_two rokaa_two) {
        host = rokaa_two;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
