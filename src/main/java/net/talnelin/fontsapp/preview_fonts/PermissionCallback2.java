/*
 * TedPermission listener for Jozoor whose grant and denial callbacks are both empty, so the
 * permission result is ignored here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionCallback2 implements PermissionListener {
    final Jozoor jozoor;

    PermissionCallback2(Jozoor jozoor2) {
        this.jozoor = jozoor2;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
