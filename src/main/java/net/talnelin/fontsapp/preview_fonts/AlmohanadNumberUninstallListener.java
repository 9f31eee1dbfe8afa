/*
 * Removes the previewed font in a way that depends on the device maker. On Samsung it starts the
 * system uninstall for the font package, and on Huawei it deletes the theme file and restarts the
 * activity. On any other maker a click does nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlmohanadNumberUninstallListener implements View.OnClickListener {
    final Almohanad_number almohanadNumber;

    AlmohanadNumberUninstallListener(Almohanad_number almohanad_number) {
        this.almohanadNumber = almohanad_number;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive and checks the exact manufacturer strings, so other
        // spellings fall through both branches.
        if (almohanadNumber.manufacturer.startsWith("samsung")) {
            if (almohanadNumber.isAppInstalled()) {
                // ACTION_DELETE with a package: Uri opens the system's uninstall confirmation; the
                // removal itself happens outside this app.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + almohanadNumber.packageName));
                almohanadNumber.startActivity(intent);
            } else {
                Toast.makeText(almohanadNumber.getApplicationContext(), almohanadNumber.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (almohanadNumber.manufacturer.startsWith("HUAWEI")) {
            File file = new File(almohanadNumber.themeFilePath);
            if (file.exists()) {
                File fdelete = new File(almohanadNumber.themeFilePath);
                // If the delete fails, it returns early, so there is no toast and no restart and
                // the screen still shows the font as present.
                if (fdelete.delete()) {
                } else {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(almohanadNumber.context, almohanadNumber.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Restarting with the same intent rebuilds the screen, so the button state is
                // checked again now that the file is gone.
                almohanadNumber.finish();
                almohanadNumber.startActivity(almohanadNumber.getIntent());
            } else {
                Toast.makeText(almohanadNumber.getApplicationContext(), almohanadNumber.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
