/*
 * Removes the installed Naskh font in a way that depends on the device maker. On Samsung it opens
 * the system uninstall prompt for the activity's packageName when that package is installed. On
 * Huawei it deletes the theme file at themeFilePath and relaunches the screen so its state
 * refreshes. Other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class NaskhUninstallClickListener implements View.OnClickListener {
    final Naskh_two activity;

    NaskhUninstallClickListener(Naskh_two naskh_two) {
        this.activity = naskh_two;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive, so the maker string must begin exactly with samsung or
        // HUAWEI.
        if (!this.activity.manufacturer.startsWith("samsung")) {
            if (this.activity.manufacturer.startsWith("HUAWEI")) {
                File file = new File(this.activity.themeFilePath);
                if (file.exists()) {
                    // A failed delete prints and returns, so no toast or relaunch follows.
                    if (!file.delete()) {
                        System.out.println("Error");
                        return;
                    }
                    Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    this.activity.startActivity(this.activity.getIntent());
                } else {
                    Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (this.activity.isAppInstalled()) {
            Intent intent = new Intent("android.intent.action.DELETE");
            intent.setData(Uri.parse("package:" + this.activity.packageName));
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
        }
    }
}
