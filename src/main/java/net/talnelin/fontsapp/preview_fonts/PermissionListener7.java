/*
 * Permission callbacks for Horra; both bodies are empty, so granting or denying the request
 * triggers no action from this class.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionListener7 implements PermissionListener {
    final Horra outer;

    PermissionListener7(Horra activity) {
        outer = activity;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
