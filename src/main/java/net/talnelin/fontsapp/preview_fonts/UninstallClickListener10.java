/*
 * Uninstall button handler for Aljazeera_number with one path for each manufacturer prefix. For
 * the first, it asks the system to uninstall fontPackageName if it is installed. For the second,
 * it deletes the theme file at themePath and restarts the activity. Either path shows the
 * no-installed-font toast when there is nothing to remove.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener10 implements View.OnClickListener {
    final Aljazeera_number host;

    UninstallClickListener10(Aljazeera_number aljazeera_number) {
        host = aljazeera_number;
    }

    @Override
    public void onClick(View view) {
        if (host.manufacturer.startsWith("samsung")) {
            if (host.isFontInstalled()) {
                // ACTION_DELETE with a package URI opens the system uninstall prompt for the font
                // package.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + host.fontPackageName));
                host.startActivity(intent);
            } else {
                Toast.makeText(host.getApplicationContext(),
                        host.getResources().getString(R.string.no_installed_font)
                        , Toast.LENGTH_SHORT).show();
            }
        } else if (host.manufacturer.startsWith("HUAWEI")) {

            File file = new File(host.themePath);
            if (file.exists()) {
                // On a failed delete the method returns early, so no toast and no restart happen.
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(host.context
                        , host.getResources().getString(R.string.UninstallFont)
                        , Toast.LENGTH_SHORT).show();
                // Finishing and relaunching with the same intent rebuilds the screen after the
                // theme file is gone.
                host.finish();
                host.startActivity(host.getIntent());
            } else {
                Toast.makeText(host.getApplicationContext(),
                        host.getResources().getString(R.string.no_installed_font)
                        , Toast.LENGTH_SHORT).show();
            }
        }
    }
}
