/*
 * Removes the font for the Tlfnzy screen in a manufacturer-specific way. On Samsung it asks the
 * system to uninstall targetPackage; on Huawei it deletes the theme file at hwtPath and relaunches
 * the screen. Both branches toast no_installed_font when there is nothing to remove, and other
 * manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallFontClickListener3 implements View.OnClickListener {
    final Tlfnzy activity;

    UninstallFontClickListener3(Tlfnzy activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        if (this.activity.manufacturer.startsWith("samsung")) {
            if (this.activity.isTargetInstalled()) {
                // ACTION_DELETE with a package: Uri opens the system uninstall prompt, where the
                // user must confirm.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + this.activity.targetPackage));
                this.activity.startActivity(intent);
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (this.activity.manufacturer.startsWith("HUAWEI")) {

            File hwtFile = new File(this.activity.hwtPath);
            if (hwtFile.exists()) {
                boolean deleted = hwtFile.delete();
                if (!deleted) {
                    System.out.println("Error");
                    // A failed delete prints and returns, with no toast and no relaunch.
                    return;
                }

                Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();

                // Relaunching with the same intent rebuilds the screen after the theme file is
                // gone.
                this.activity.finish();
                this.activity.startActivity(this.activity.getIntent());
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();

            }
        }
    }
}
