/*
 * Uninstalls the JellyBean font in the way that suits the device maker. On Samsung it asks the
 * system to remove the font's app package. On Huawei it deletes the font file stored on disk.
 * Devices from other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener2 implements View.OnClickListener {
    final JellyBean owner;

    UninstallClickListener2(JellyBean owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive, so only manufacturer strings starting exactly with
        // "samsung" or "HUAWEI" take either branch.
        if (owner.manufacturer.startsWith("samsung")) {
            if (owner.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package: URI opens the system uninstall prompt. The user
                // still has to confirm it there.
                intent.setData(Uri.parse("package:" + owner.appPackageName));
                owner.startActivity(intent);

            } else {
                Toast.makeText(owner.getApplicationContext(),
                        owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            // On Huawei, the font counts as installed when the file at owner.fontFilePath exists,
            // so deleting that file is the uninstall.
            File fontFile = new File(owner.fontFilePath);
            if (fontFile.exists()) {
                // If the delete fails, the method prints the error and returns early, so no toast
                // is shown and the activity is not restarted.
                if (!fontFile.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(owner.context,
                        owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT)
                        .show();
                // The activity restarts with its own intent so the screen reflects that the file
                // is gone.
                owner.finish();
                owner.startActivity(owner.getIntent());
            } else {
                Toast.makeText(owner.getApplicationContext(),
                        owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
