/*
 * Uninstalls the AlJazeera font in a manufacturer-specific way. On Samsung it asks the system to
 * remove the font package, and on Huawei it deletes the theme file and reloads the screen. A toast
 * reports when nothing is installed.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener12 implements View.OnClickListener {
    final AlJazeera alJazeera;

    UninstallClickListener12(AlJazeera jazeera) {
        this.alJazeera = jazeera;
    }

    @Override
    public void onClick(View v) {
        // The prefixes are matched case-sensitively, so other manufacturers get no response at
        // all.
        if (alJazeera.manufacturer.startsWith("samsung")) {
            if (alJazeera.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package: URI opens the system uninstall prompt, and the
                // user still has to confirm it there.
                intent.setData(Uri.parse("package:" + alJazeera.packageName));
                alJazeera.startActivity(intent);
            } else {
                Toast.makeText(alJazeera.getApplicationContext(), alJazeera.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (alJazeera.manufacturer.startsWith("HUAWEI")) {
            // The theme path is checked for existence first, so a missing file gives the
            // no_installed_font toast instead of a silent delete failure.
            File file = new File(alJazeera.themeFilePath);
            if (file.exists()) {
                File fdelete = new File(alJazeera.themeFilePath);
                // If delete returns false, the method prints and returns early, so the success
                // toast and reload are skipped.
                if (fdelete.delete()) {
                } else {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(alJazeera.context, alJazeera.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                alJazeera.finish();
                // Finishing and starting the activity's own intent rebuilds it, so its state is
                // read again after the file is gone.
                alJazeera.startActivity(alJazeera.getIntent());
            } else {
                Toast.makeText(alJazeera.getApplicationContext(), alJazeera.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
