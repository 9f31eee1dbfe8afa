/*
 * Handles a dialog button press by opening an installer view for the file
 * /AFonts/jellybean_pie.apk on external storage. The Context comes through the activity field of
 * the JellyBeanDownloadClickListener it was given, and FileContentUri.of turns the file into a
 * URI. If no app can handle the view, the error is logged under JellyBean's tag.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class PieContinueListener implements DialogInterface.OnClickListener
{
    /**
     * The listener that created this one; its own activity field supplies the Context for intents
     * and resources.
     */
    final JellyBeanDownloadClickListener activity;

    PieContinueListener(JellyBeanDownloadClickListener activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        settingsIntent.setData(Uri.parse("package:" + activity.activity.getApplicationContext().getPackageName()));
        try
        {
            Intent installIntent = new Intent("android.intent.action.VIEW");
            // The MIME type for an Android package archive routes the intent to a package
            // installer.
            installIntent.setDataAndType(FileContentUri.of(activity.activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "jellybean_pie.apk")), "application/vnd.android.package-archive");
            // NEW_TASK is set for the start, and the read grant lets the receiving app open the
            // content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.activity.startActivity(installIntent);
            return;
        }
        catch (ActivityNotFoundException e)
        {
            // Only an ActivityNotFoundException is caught here; the log line joins the
            // error_action string with the settings action name.
            Log.e(JellyBean.TAG, activity.activity.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
