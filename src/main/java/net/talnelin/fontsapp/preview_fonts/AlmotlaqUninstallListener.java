/*
 * Handles the uninstall button of the Almotlaq_number screen, choosing how to remove the font from
 * the device manufacturer prefix. One prefix opens the system uninstall prompt for the owner's
 * package when it is installed. The other deletes the file at the owner's themeFilePath and
 * restarts the screen. Either branch shows a no-installed-font toast when there is nothing to
 * remove.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

/**
 *
 * This class listen on uninstall button.
 *
 * <p>
 *     {@link #onClick(View)} : when uninstall button clicked
 * </p>
 */

class AlmotlaqUninstallListener implements View.OnClickListener {

    final Almotlaq_number owner;
    
    AlmotlaqUninstallListener(Almotlaq_number owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Both prefixes are matched case-sensitively, and a manufacturer matching neither gets no
        // response at all.
        if (owner.manufacturer.startsWith("samsung")) {
            if (owner.isAppInstalled()) {
                Intent uninstall = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE identifies the app to remove through a URI in the package: scheme,
                // built here from the owner's packageName.
                uninstall.setData(Uri.parse("package:" + owner.packageName));
                owner.startActivity(uninstall);
            } else
                Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();

        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            File themeFile = new File(owner.themeFilePath);
            if (themeFile.exists()) {
                // A failed delete prints to standard output and returns before the toast and
                // restart, so the screen stays as it was.
                if(!themeFile.delete()){

                    System.out.println("Error");
                    return;
                }

                Toast.makeText(owner.context,
                        owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                owner.finish();
                owner.startActivity(owner.getIntent());

            }else  Toast.makeText(owner.getApplicationContext(), owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();

        }

    }
}
