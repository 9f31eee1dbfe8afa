/*
 * Permission result callback for the TedPermission library, tied to the AlmohanadMotdil screen;
 * neither the granted nor the denied callback does anything, and the list of denied permissions is
 * ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

class PermissionCallback implements PermissionListener {
    final AlmohanadMotdil almohanad;

    PermissionCallback(AlmohanadMotdil almohanadMotdil) {
        almohanad = almohanadMotdil;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
