/*
 * Permission callback for the GeezaBlod screen whose granted and denied handlers both have empty
 * bodies, so the permission result triggers nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class GeezaBlodPermissionListener implements PermissionListener {
        final GeezaBlod activity;

        GeezaBlodPermissionListener(GeezaBlod activity) {
            this.activity = activity;
        }

        @Override
        public void onPermissionGranted() {}

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {}
    }
