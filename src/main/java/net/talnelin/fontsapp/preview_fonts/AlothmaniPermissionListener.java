package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class AlothmaniPermissionListener implements com.gun0912.tedpermission.b_2 {
    final Alothmani activity;

    AlothmaniPermissionListener(Alothmani alothmani) {
        this.activity = alothmani;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(ArrayList<String> arrayList) {
    }
}
