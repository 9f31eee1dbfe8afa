/*
 * Permission result callback tied to the Naskh_two screen. Both the granted and the denied
 * callbacks return without acting, so the result changes nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class NaskhPermissionListener implements PermissionListener {
    final Naskh_two owner;

    NaskhPermissionListener(Naskh_two owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
