/*
 * Removes the installed font for the AlMothnna screen in a way that depends on the manufacturer.
 * One branch asks the system to uninstall the font package; the other deletes a theme file from
 * storage. When nothing is installed, a no_installed_font toast is shown.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener7 implements View.OnClickListener {
    final AlMothnna alMothnna;

    UninstallClickListener7(AlMothnna alMothnna) {
        this.alMothnna = alMothnna;
    }

    @Override
    public void onClick(View v) {
        File file;
        // Devices whose manufacturer matches neither prefix fall through both branches with no
        // feedback.
        if (this.alMothnna.manufacturer.startsWith("samsung")) {
            // isAppInstalled gates the request. ACTION_DELETE with a package: URI opens the system
            // uninstall prompt, and the return skips the toast.
            if (this.alMothnna.isAppInstalled()) {
                Intent uninstall = new Intent("android.intent.action.DELETE");
                uninstall.setData(Uri.parse("package:" + this.alMothnna.packageName));
                this.alMothnna.startActivity(uninstall);
                return;
            }
            Toast.makeText(this.alMothnna.getApplicationContext(), this.alMothnna.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
        } else if (this.alMothnna.manufacturer.startsWith("HUAWEI")) {
            file = new File(this.alMothnna.themeFilePath);
            if (file.exists()) {
                // A failed delete prints and returns, so no toast appears and the screen is not
                // restarted.
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(this.alMothnna.context, this.alMothnna.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Finishing and relaunching with the same intent rebuilds the screen so it shows
                // the font as removed.
                this.alMothnna.finish();
                this.alMothnna.startActivity(this.alMothnna.getIntent());
                return;
            }
            Toast.makeText(this.alMothnna.getApplicationContext(), this.alMothnna.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
        }
    }
}
