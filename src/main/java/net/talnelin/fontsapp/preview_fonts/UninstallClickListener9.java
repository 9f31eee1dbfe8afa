/*
 * Removes the installed Geeza font according to the device maker. Samsung devices get the system
 * uninstall prompt for fontPackageName. Huawei devices have the file at hwtPath deleted, after
 * which the activity restarts. Devices from other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener9 implements View.OnClickListener {
    final Geeza geeza;

    UninstallClickListener9(Geeza geeza) {
        this.geeza = geeza;
    }

    @Override
    public void onClick(View view) {
        // The manufacturer prefix must match exactly, since startsWith is case-sensitive.
        if (geeza.manufacturer.startsWith("samsung")) {
            if (geeza.isInstalled()) {
                // ACTION_DELETE only shows the system uninstall prompt; nothing is removed until
                // the user confirms.
                Intent i = new Intent(Intent.ACTION_DELETE);
                i.setData(Uri.parse("package:" + geeza.fontPackageName));
                geeza.startActivity(i);
            } else {
                Toast.makeText(geeza.getApplicationContext(), geeza.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }

        } else if (geeza.manufacturer.startsWith("HUAWEI")) {
            File file = new File(geeza.hwtPath);
            if (file.exists()) {
                if (file.delete()) {
                } else {
                    System.out.println("Error");
                    // If the file cannot be deleted, the handler prints an error and returns
                    // early, so there is no toast and no restart.
                    return;
                }
                Toast.makeText(geeza.context, geeza.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                geeza.finish();
                // Finishing and relaunching with the same intent rebuilds the screen so it shows
                // the font as removed.
                geeza.startActivity(geeza.getIntent());
            } else {
                Toast.makeText(geeza.getApplicationContext(), geeza.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
