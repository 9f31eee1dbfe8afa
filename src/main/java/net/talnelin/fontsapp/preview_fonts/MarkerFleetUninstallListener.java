/*
 * Removes the font offered by MarkerFleet, choosing a route by the prefix of the manufacturer
 * string. For the first prefix, an installed package is passed to the system uninstall screen. For
 * the second, the theme file at themeFilePath is deleted and the screen reloaded. Any other
 * manufacturer returns silently.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class MarkerFleetUninstallListener implements View.OnClickListener {
    final MarkerFleet markerFleet;

    MarkerFleetUninstallListener(MarkerFleet markerFleet) {
        this.markerFleet = markerFleet;
    }

    @Override
    public void onClick(View v) {
        // Both prefix checks are case-sensitive startsWith comparisons.
        if (this.markerFleet.manufacturer.startsWith("samsung")) {
            if (this.markerFleet.isAppInstalled()) {
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.markerFleet.packageName));
                this.markerFleet.startActivity(intent);
                return;
            }
        } else {
            if (!this.markerFleet.manufacturer.startsWith("HUAWEI")) {
                return;
            }
            File f = new File(this.markerFleet.themeFilePath);
            if (f.exists()) {
                // A failed delete prints "Error" and returns, so neither toast nor reload appears.
                if (!f.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(this.markerFleet.context, this.markerFleet.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.markerFleet.finish();
                this.markerFleet.startActivity(this.markerFleet.getIntent());
                return;
            }
        }
        // Reached when the first branch finds the package not installed, or the second finds no
        // theme file.
        Toast.makeText(this.markerFleet.getApplicationContext(), this.markerFleet.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
