/*
 * Handles the uninstall button of the Rosenew screen, choosing a path by the manufacturer prefix
 * stored on the owner. For the first prefix it passes the package name to the system delete
 * intent, or shows a toast that no font is installed. For the second it deletes the file at the
 * owner's themePath and relaunches the screen. Any other manufacturer gets no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

//It checks the manufacturer of the device whether the device is samsung or huawei
//If samsung then check if the Font is installed already or not if it is installed, then Uninstall it
//If Huawei, then check if the Font file is available. If yes, the delete it
class UninstallClickListener3 implements View.OnClickListener {
    final Rosenew owner;
    UninstallClickListener3(Rosenew activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        // startsWith is case-sensitive, so each prefix must match the case of the stored
        // manufacturer string exactly.
        if (this.owner.manufacturer.startsWith("samsung")) {
            if (this.owner.isRosenewInstalled()) {
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.owner.rosenew));
                // ACTION_DELETE with a package: URI opens the system uninstall prompt, and it is
                // started without waiting for a result.
                this.owner.startActivity(intent);
                return;
            }
            Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            return;
        } else if (this.owner.manufacturer.startsWith("HUAWEI")) {
            File fileInstalledFont = new File(this.owner.themePath);
            if (fileInstalledFont.exists()) {
                boolean deleted = fileInstalledFont.delete();
                // If the delete fails, nothing is shown to the user and the screen is not
                // relaunched.
                if (!deleted) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(this.owner.context, this.owner.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.owner.finish();
                this.owner.startActivity(this.owner.getIntent());
                return;
            }
            Toast.makeText(this.owner.getApplicationContext(), this.owner.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
        }
    }
}
