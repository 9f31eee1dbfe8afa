/*
 * Receives the outcome of a TedPermission request for the Almohanad screen; both callbacks are
 * empty, so granting or denying triggers nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

// listener for TED permission
class PermissionListener2 implements PermissionListener {
    final Almohanad activity;

    PermissionListener2(Almohanad activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
