/*
 * TedPermission callback for the Dubai screen whose granted and denied handlers are both empty.
 * The result of the permission request therefore triggers nothing in this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class DubaiPermissionListener implements PermissionListener {
    final Dubai dubai;

    DubaiPermissionListener(Dubai dubai) {
        this.dubai = dubai;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
