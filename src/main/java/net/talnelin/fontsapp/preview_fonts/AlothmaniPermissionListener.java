/*
 * TedPermission callback for the Alothmani screen whose grant and denial methods are both empty,
 * so the outcome of the request changes nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

class AlothmaniPermissionListener implements PermissionListener {
    final Alothmani activity;

    AlothmaniPermissionListener(Alothmani alothmani) {
        this.activity = alothmani;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
