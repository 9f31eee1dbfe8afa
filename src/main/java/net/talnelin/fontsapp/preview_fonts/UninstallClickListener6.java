/*
 * Removes the installed Almohanad font when clicked, with a separate path for each manufacturer.
 * On Samsung it asks the system to uninstall the font package. On Huawei it deletes the theme file
 * and restarts the activity so the screen shows the new state.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener6 implements android.view.View.OnClickListener {
    final Almohanad owner;

    UninstallClickListener6(Almohanad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        if (owner.manufacturer.startsWith("samsung")) {
            // Without an installed package, only a short toast is shown and no uninstall request
            // is sent.
            if (owner.isPackageInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE); //Create an intent for delete the font package.
                // The package: URI tells the uninstall screen which package to remove;
                // owner.packageName supplies the name.
                intent.setData(Uri.parse("package:" + owner.packageName)); // Set the data
                owner.startActivity(intent);
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            File file = new File(owner.themePath);
            // A missing theme file is reported as no installed font rather than treated as an
            // error.
            if (!file.exists()) {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            } else {
                boolean deleted = file.delete();
                // If deletion fails, the method prints to standard output and returns, so no toast
                // is shown and no restart happens.
                if (!deleted) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Finishing and then starting the same intent rebuilds the activity so that its
                // views reflect the removed theme.
                owner.finish();
                owner.startActivity(owner.getIntent());
            }
        }
    }
}
