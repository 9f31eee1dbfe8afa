/*
 * Uninstalls the Tetra font in one of two ways, picked by manufacturer prefix. The first prefix
 * opens the system uninstall screen for tetraPackageName. The second deletes the file at
 * tetraFontPath and relaunches the activity. Any other maker gets no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class TetraUninstallClickListener implements android.view.View.OnClickListener {
    final Tetra owner;

    TetraUninstallClickListener(Tetra tetra) {
        this.owner = tetra;
    }

    @Override
    public void onClick(View view) {
        // If the package is absent under this prefix, control falls past this block to the
        // no_installed_font toast at the end; both prefix checks are case-sensitive.
        if (this.owner.manufacturer.startsWith("samsung")) {
            if (this.owner.isTetraInstalled()) {
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.owner.tetraPackageName));
                this.owner.startActivity(intent);
                return;
            }
        } else {
            // Only Samsung and Huawei devices are handled
            if (!this.owner.manufacturer.startsWith("HUAWEI")) {
                return;
            }
            File file = new File(this.owner.tetraFontPath);
            if (file.exists()) {
                if (!file.delete()) {
                    System.out.println("Error");
                    // A failed delete returns here, so no toast is shown and the activity is not
                    // relaunched.
                    return;
                }
                Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.owner.finish();
                Tetra tetra = this.owner;
                tetra.startActivity(tetra.getIntent());
                return;
            }
        }
        Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
