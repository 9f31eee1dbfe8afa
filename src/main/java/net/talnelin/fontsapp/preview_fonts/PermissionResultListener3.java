/*
 * PermissionListener callback for the AlJazeera screen that takes no action on either grant or
 * denial of the requested permissions.
 */
package net.talnelin.fontsapp.preview_fonts;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

class PermissionResultListener3 implements PermissionListener {
    final AlJazeera alJazeera;

    PermissionResultListener3(AlJazeera alJazeera) {
        this.alJazeera = alJazeera;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> arrayList) {
    }
}
