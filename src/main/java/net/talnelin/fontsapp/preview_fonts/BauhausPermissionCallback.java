/*
 * Receives the TedPermission grant or denial result for a Bauhaus screen. Both callbacks are
 * empty, so either outcome changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class BauhausPermissionCallback implements PermissionListener {
    final Bauhaus bauhaus;

    BauhausPermissionCallback(Bauhaus bauhaus2) {
        this.bauhaus = bauhaus2;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
