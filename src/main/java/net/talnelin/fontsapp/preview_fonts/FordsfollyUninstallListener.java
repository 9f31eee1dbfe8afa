/*
 * Trash-bin click handler for Fordsfolly that removes the installed font by manufacturer. On
 * Samsung it opens the system uninstall screen for targetPackage. On Huawei it deletes the theme
 * file at huaweiThemePath and restarts the activity. Either branch shows a toast when nothing is
 * installed, and other manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/** Used in: Fordsfolly
 * Upon click of the trash bin, initiate the uninstallation process of the installed font.
 */
class FordsfollyUninstallListener implements View.OnClickListener {
    final Fordsfolly owner;

    FordsfollyUninstallListener(Fordsfolly fordsfolly) {
        owner = fordsfolly;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive, so the manufacturer must begin exactly with "samsung" or
        // "HUAWEI".
        if (owner.manufacturer.startsWith("samsung")) {
            if (owner.isPackageInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + owner.targetPackage));
                // ACTION_DELETE with a package: URI lets the system uninstaller remove the font
                // app after the user confirms.
                owner.startActivity(intent);
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            File hwtFileNName = new File(owner.huaweiThemePath);
            if (hwtFileNName.exists()) {
                if (!hwtFileNName.delete()) {
                    System.out.println("Error");
                    // Returning here skips the toast and the restart when the theme file could not
                    // be removed.
                    return;
                }
                Toast.makeText(owner.context, owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                owner.finish();
                // Relaunching with the original intent rebuilds the screen after the file is gone.
                owner.startActivity(owner.getIntent());
            } else {
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
