/*
 * Receives the permission result for the Cocon screen through the TedPermission listener; neither
 * the granted nor the denied outcome triggers any action.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class CoconPermissionListener implements PermissionListener {
    final Cocon owner;

    CoconPermissionListener(Cocon cocon) {
        this.owner = cocon;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
