package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class PermissionListener implements com.gun0912.tedpermission.b_2 {
    final Alothmani activity;

    PermissionListener(Alothmani alothmani) {
        this.activity = alothmani;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(ArrayList<String> arrayList) {
    }
}
