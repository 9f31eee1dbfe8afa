/*
 * Permission callback whose grant and denial handlers are both empty, so a request using it takes
 * no follow-up action either way.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionEmptyListener implements PermissionListener {
    final Almohanad_number almohanadNumber;

    PermissionEmptyListener(Almohanad_number almohanad_number) {
        this.almohanadNumber = almohanad_number;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
