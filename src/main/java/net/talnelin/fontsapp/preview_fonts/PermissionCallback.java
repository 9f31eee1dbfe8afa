package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class PermissionCallback implements com.gun0912.tedpermission.b_2 {
    final AlmohanadMotdil almohanad;

    PermissionCallback(AlmohanadMotdil almohanadMotdil) {
        almohanad = almohanadMotdil;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(ArrayList<String> arrayList) {

    }
}
