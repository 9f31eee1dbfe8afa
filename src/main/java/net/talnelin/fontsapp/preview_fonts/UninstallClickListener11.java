/*
 * Removes the installed font for an Alyaquta screen in the way each device maker needs. On Samsung
 * it asks the system to uninstall the package named by packageName. On Huawei it deletes the file
 * at fontFilePath and relaunches the activity. Other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener11 implements View.OnClickListener {
    final Alyaquta activity;

    UninstallClickListener11(Alyaquta alyaquta) {
        activity = alyaquta;
    }

    @Override
    public void onClick(View v) {
        if (activity.manufacturer.startsWith("samsung")){
            // If the package is not installed, only a no_installed_font toast is shown and nothing
            // is removed.
            if (activity.isPackageInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + activity.packageName));
                // ACTION_DELETE with a package URI opens the system uninstall prompt, and the user
                // still has to confirm it.
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }

        else if (activity.manufacturer.startsWith("HUAWEI")){
            File file = new File(activity.fontFilePath);

            if (file.exists()) {
                // A failed delete is printed and returns early, so the toast and restart are
                // skipped and the screen stays as it was.
                if (!file.delete()){
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(activity.context, activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                activity.finish();
                activity.startActivity(activity.getIntent());
            } else {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
