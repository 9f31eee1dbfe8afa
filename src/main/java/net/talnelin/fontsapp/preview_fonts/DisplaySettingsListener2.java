/*
 * Dialog button handler that opens the system display settings, starting them from the activity
 * held by the given AlMateenDownloadClickListener.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;

class DisplaySettingsListener2 implements DialogInterface.OnClickListener
{
    final AlMateenDownloadClickListener activity;


    DisplaySettingsListener2(AlMateenDownloadClickListener activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The launch goes through the outer listener's activity field with request code 0, because
        // a dialog listener has no Activity of its own.
        activity.activity.startActivityForResult(new Intent("android.settings.DISPLAY_SETTINGS"), 0);
    }
}
