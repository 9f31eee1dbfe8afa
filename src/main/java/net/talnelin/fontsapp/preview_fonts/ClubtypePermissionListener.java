/*
 * Permission callback for the Clubtype screen. It keeps a reference to that screen, but both the
 * grant and the denial handlers are empty, so nothing follows from either result.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

class ClubtypePermissionListener implements PermissionListener {
    final Clubtype clubtype;

    ClubtypePermissionListener(Clubtype clubtype) {
        this.clubtype = clubtype;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> permissions) {
    }
}
