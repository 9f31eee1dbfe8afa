/*
 * Receives TedPermission's grant and denial callbacks for AljazeerawithBauhaus, but both bodies
 * are empty, so either outcome changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class PermissionListener4 implements com.gun0912.tedpermission.PermissionListener {
    final AljazeerawithBauhaus owner;

    PermissionListener4(AljazeerawithBauhaus bauhaus) {
        owner = bauhaus;
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }

    @Override
    public void onPermissionGranted() {
    }
}
