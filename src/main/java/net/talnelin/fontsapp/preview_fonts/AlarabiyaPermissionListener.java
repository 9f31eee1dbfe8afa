/*
 * Receives the result of a TedPermission request for an Alarabiya screen; both callbacks have
 * empty bodies, so granting or denying changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

class AlarabiyaPermissionListener implements PermissionListener {

    final Alarabiya activity;

    AlarabiyaPermissionListener(Alarabiya activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
