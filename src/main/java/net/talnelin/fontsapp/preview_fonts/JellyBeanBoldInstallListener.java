/*
 * Asks the system to open jellybean_bold_pie.apk from the AFonts folder on external storage as a
 * package archive when a dialog button is pressed, using the owner's page activity to build the
 * URI, launch the intent and read strings.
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

class JellyBeanBoldInstallListener implements android.content.DialogInterface.OnClickListener {
    final JellyBeanBoldButtonListener owner;

    JellyBeanBoldInstallListener(JellyBeanBoldButtonListener buttonListener) {
        this.owner = buttonListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        intent.setData(Uri.parse("package:" + this.owner.page.getApplicationContext().getPackageName()));
        try {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setDataAndType(FileContentUri.of(this.owner.page, new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_pie.apk")), "application/vnd.android.package-archive");
            // The read grant applies to the data URI set on this same intent just above, so the
            // installer can read the file it is handed.
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.owner.page.startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            // Errors are logged under the JellyBean_bold tag, with the localized error_action
            // string followed by the settings action name.
            String str = JellyBean_bold.TAG;
            Log.e(str, this.owner.page.getResources().getString(R.string.error_action) + "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        }
    }
}
