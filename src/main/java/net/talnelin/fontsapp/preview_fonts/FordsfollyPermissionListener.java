/*
 * Permission callback for the Fordsfolly screen. Its grant and denial handlers are both empty, so
 * the outcome of the permission request changes nothing here.
 */
package net.talnelin.fontsapp.preview_fonts;

import java.util.ArrayList;
import com.gun0912.tedpermission.PermissionListener;

class FordsfollyPermissionListener implements PermissionListener
{
    final Fordsfolly fordsfolly;

    FordsfollyPermissionListener(Fordsfolly fordsfolly)
    {
        super();
        this.fordsfolly = fordsfolly;
    }

    @Override
    public void onPermissionGranted()
    {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> permissions)
    {
    }
}
