/*
 * TedPermission callback for Almotlaq_number with empty granted and denied handlers. Neither
 * outcome of the request runs any code here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionCallback3 implements PermissionListener {
    final Almotlaq_number almotlaqNumber;

    PermissionCallback3(Almotlaq_number almotlaqNumber) {
        this.almotlaqNumber = almotlaqNumber;
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {

    }
}
