/*
 * Receives the permission result for the Geeza screen through the TedPermission listener; both the
 * granted and the denied callbacks do nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionGrantListener implements PermissionListener {
    final Geeza owner;

    PermissionGrantListener(Geeza geeza) {
        this.owner = geeza;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
