/*
 * Uninstalls the previewed font in a way chosen by the owner activity's manufacturer string. One
 * branch sends an ACTION_DELETE request for the owner's font package; the other deletes the theme
 * file and then restarts the activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class AlRiyadhUninstallClickListener implements View.OnClickListener {
    final AlRiyadh owner;

    AlRiyadhUninstallClickListener(AlRiyadh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // When the package is not installed, this branch falls through to the no_installed_font
        // toast. The same toast follows when the next branch finds no theme file.
        if (this.owner.manufacturer.startsWith("samsung")) {
            if (this.owner.isAppInstalled()) {
                Intent uninstallIntent = new Intent(Intent.ACTION_DELETE);
                uninstallIntent.setData(Uri.parse("package:" + this.owner.packageName));
                this.owner.startActivity(uninstallIntent);
                return;
            }
        } else if (this.owner.manufacturer.startsWith("HUAWEI")) {
            File deletedTheme = new File(this.owner.themeFilePath);
            if (deletedTheme.exists()) {
                if (!deletedTheme.delete()) {
                    System.out.println("Error");
                    // A failed delete stops here after printing Error, with no toast and no
                    // restart.
                    return;
                }
                Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.owner.finish();
                this.owner.startActivity(this.owner.getIntent());
                return;
            }
        } else {
            // A device whose manufacturer string matches neither prefix gets no response at all.
            return;
        }
        Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
