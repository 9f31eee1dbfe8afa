/*
 * Removes the Naskh font according to manufacturer. Samsung devices get the system uninstall
 * prompt for the font package, and Huawei devices have the theme file deleted and the screen
 * recreated. Either way, a toast appears when nothing is installed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallFontClickListener2 implements View.OnClickListener {
    final Naskh naskh;

    UninstallFontClickListener2(Naskh naskh) {
        this.naskh = naskh;
    }

    @Override
    public void onClick(View view) {
        // The "samsung" and "HUAWEI" prefixes are case-sensitive, and no other manufacturer takes
        // any branch.
        if (naskh.manufacturer.startsWith("samsung")) {
            if (naskh.isFontInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // The uninstall screen is only opened when isFontInstalled reports the package, so
                // the system prompt is never shown for an absent font.
                intent.setData(Uri.parse("package:" + naskh.packageName));
                naskh.startActivity(intent);
            } else {
                Toast.makeText(naskh.getApplicationContext(), naskh.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (naskh.manufacturer.startsWith("HUAWEI")) {
            File file = new File(naskh.themeFilePath);
            if (file.exists()) {
                File fdelete = new File(naskh.themeFilePath);
                // On a failed delete the method prints and returns before the toast, so the
                // activity is not restarted.
                if (fdelete.delete()) {
                } else {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(naskh.context, naskh.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                naskh.finish();
                // Restarting with getIntent recreates the screen with its original extras after
                // the theme file is removed.
                naskh.startActivity(naskh.getIntent());
            } else {
                Toast.makeText(naskh.getApplicationContext(), naskh.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
