package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class ClubtypePermissionListener implements com.gun0912.tedpermission.b_2 {
    final Clubtype clubtype;

    ClubtypePermissionListener(Clubtype clubtype) {
        this.clubtype = clubtype;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(ArrayList<String> permissions) {
    }
}
