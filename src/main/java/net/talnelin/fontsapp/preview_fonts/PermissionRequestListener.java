/*
 * Receives the permission result for the Almotlaq screen through the TedPermission listener; both
 * the granted and the denied callbacks leave state untouched.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionRequestListener implements PermissionListener {
    final Almotlaq owner;

    PermissionRequestListener(Almotlaq cacheFontActivity) {
        this.owner = cacheFontActivity;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
