/*
 * Implements the TedPermission library's PermissionListener on behalf of a Tetra activity,
 * receiving either the granted callback or the list of denied permission names.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class TetraPermissionListener implements com.gun0912.tedpermission.PermissionListener {
    final Tetra host;

    TetraPermissionListener(Tetra tetra) {
        this.host=tetra;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {

    }
}
