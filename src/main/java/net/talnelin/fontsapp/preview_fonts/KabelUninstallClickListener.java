/*
 * Uninstalls the Kabel font in a way chosen by the device maker. On Samsung it opens the system
 * uninstall prompt for the activity's package if that package is installed; on Huawei it deletes
 * the theme file at themeFilePath and restarts the activity. A toast reports when nothing is
 * installed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class KabelUninstallClickListener implements View.OnClickListener {
    final Kabel activity;

    KabelUninstallClickListener(Kabel activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startsWith is used, so any manufacturer string beginning with samsung or HUAWEI matches;
        // other makers get no action at all.
        if (activity.manufacturer.startsWith("samsung")) {
            if (activity.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // The package: Uri makes ACTION_DELETE open the uninstall prompt for that package
                // name.
                intent.setData(Uri.parse("package:" + activity.packageName));
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
        else if (activity.manufacturer.startsWith("HUAWEI"))
        {
            File themePath = new File(activity.themeFilePath);
            if (themePath.exists())
            {
                // On a failed delete it returns before the toast and restart, so the screen stays
                // as it was.
                if(!themePath.delete()){
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(activity.context, activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Restarting from the same intent rebuilds the screen now that the theme file is
                // gone.
                activity.finish();
                activity.startActivity(activity.getIntent());
            }
            else
            {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
