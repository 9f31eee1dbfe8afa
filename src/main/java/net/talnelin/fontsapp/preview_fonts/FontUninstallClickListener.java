/*
 * Uninstall handler for the Alarabiya screen. On Samsung it opens the system uninstall prompt for
 * host.packageName. On Huawei it deletes the theme file at host.themeFilePath and recreates the
 * screen. Either branch shows a no_installed_font toast when nothing is present, and other
 * manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class FontUninstallClickListener implements View.OnClickListener {
    final Alarabiya host;

    FontUninstallClickListener(Alarabiya alarabiya) { this.host = alarabiya; }

    @Override
    public void onClick(View view) {
        if (host.manufacturer.startsWith("samsung")) {
            // ACTION_DELETE with a package URI only opens the system prompt; the user still
            // confirms the removal.
            if (host.isPackageInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + host.packageName));
                host.startActivity(intent);
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.no_installed_font),
                        Toast.LENGTH_SHORT).show();
            }
        } else if (host.manufacturer.startsWith("HUAWEI")) {
            File huaweiThemeFile = new File(host.themeFilePath);
            if (huaweiThemeFile.exists()) {
                // If the delete fails, the handler prints and returns early, so no toast or
                // restart follows.
                if (!huaweiThemeFile.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(host.context, host.getResources().getString(R.string.UninstallFont), Toast
                        .LENGTH_SHORT).show();
                // Starting the screen again from its own intent rebuilds it after the theme file
                // has gone.
                host.finish();
                host.startActivity(host.getIntent());
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string
                        .no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else
            return;
    }
}
