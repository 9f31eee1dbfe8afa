/*
 * TedPermission callback tied to a Middletonbrush activity. Both the granted and denied handlers
 * are empty, so the permission outcome triggers no action here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class MiddletonbrushPermissionListener implements PermissionListener {
    final Middletonbrush middletonbrush;

    MiddletonbrushPermissionListener(Middletonbrush middletonbrush) {
        this.middletonbrush = middletonbrush;
    }

    @Override
    public void onPermissionGranted() { }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) { }
}
