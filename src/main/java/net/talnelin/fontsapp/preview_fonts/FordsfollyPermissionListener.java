package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;

class FordsfollyPermissionListener implements com.gun0912.tedpermission.b_2
{
    final Fordsfolly fordsfolly;

    FordsfollyPermissionListener(Fordsfolly fordsfolly)
    {
        super();
        this.fordsfolly = fordsfolly;
    }

    @Override
    public void a()
    {
    }

    @Override
    public void a(ArrayList<String> permissions)
    {
    }
}
