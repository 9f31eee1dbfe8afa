/*
 * Button handler that removes the GeezaBlod font in a way that depends on the device manufacturer.
 * On devices whose name starts with "samsung", it starts the system uninstall flow for
 * packageName. On devices whose name starts with "HUAWEI", it deletes the file at themeFilePath.
 * Any other manufacturer is ignored.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class GeezaBlodDeleteClickListener implements View.OnClickListener {
    final GeezaBlod activity;

    GeezaBlodDeleteClickListener(GeezaBlod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The prefix matches are case-sensitive, for example a lowercase "huawei" falls through to
        // the silent else branch.
        if (this.activity.manufacturer.startsWith("samsung")) {
            if (this.activity.isAppInstalled()) {
                Intent uninstallIntent = new Intent("android.intent.action.DELETE");
                uninstallIntent.setData(Uri.parse("package:" + this.activity.packageName));
                this.activity.startActivity(uninstallIntent);
                // The return keeps the not-installed toast from showing after the uninstall screen
                // starts.
                return;
            }
        } else if (this.activity.manufacturer.startsWith("HUAWEI")) {
            File fdelete = new File(this.activity.themeFilePath);
            if (fdelete.exists()) {
                if (!fdelete.delete()) {
                    System.out.println("Error");
                    // A failed delete returns with no toast and no restart.
                    return;
                }
                Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.activity.finish();
                this.activity.startActivity(this.activity.getIntent());
                return;
            }
        } else {
            return;
        }
        // This line runs only when the samsung package is not installed or the HUAWEI file is
        // absent.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
