package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class PermissionRequestListener2 implements com.gun0912.tedpermission.PermissionListener {
    final Tetra host;

    PermissionRequestListener2(Tetra tetra) {
        this.host=tetra;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onPermissionGranted() {

    }
}
