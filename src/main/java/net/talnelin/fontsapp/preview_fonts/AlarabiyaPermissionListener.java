package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class AlarabiyaPermissionListener implements com.gun0912.tedpermission.b_2 {

    final Alarabiya activity;

    AlarabiyaPermissionListener(Alarabiya activity) {
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(ArrayList<String> deniedPermissions) {

    }
}
