/*
 * Permission result callback tied to the AlMateen_bold screen. Both the granted and the denied
 * callbacks return without acting, so the result changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class MateenPermissionListener implements PermissionListener {
    final AlMateen_bold owner;

    MateenPermissionListener(AlMateen_bold owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
