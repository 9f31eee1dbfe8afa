/*
 * Permission callbacks from the TedPermission library with empty bodies, so granting or denying
 * triggers nothing here; the MarkerFleet reference is only stored.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class EmptyPermissionListener4 implements PermissionListener {
    final MarkerFleet fleet;

    EmptyPermissionListener4(MarkerFleet markerFleet) {
        this.fleet = markerFleet;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
