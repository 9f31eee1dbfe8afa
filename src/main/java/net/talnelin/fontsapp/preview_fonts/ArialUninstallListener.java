/*
 * Runs the host screen's uninstall button. It picks a removal method from how the host's
 * case-sensitive manufacturer string begins, and other manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class ArialUninstallListener implements View.OnClickListener {
    final Arial host;

    ArialUninstallListener(Arial arial) {
        this.host = arial;
    }

    public void onClick(View v) {
        if (this.host.manufacturer.startsWith("samsung")) {
            if (this.host.isPackageInstalled()) {
                // Hands the host's appPackage to the system uninstaller. If that package is not
                // installed, control falls through to the not-installed toast.
                Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.host.appPackage));
                this.host.startActivity(intent);
                return;
            }

        } else if (this.host.manufacturer.startsWith("HUAWEI")) {
            File file = new File(this.host.themeFilePath);
            // A missing theme file also reaches that toast, while a failed delete only prints and
            // returns.
            if (file.exists()) {
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(this.host.context, this.host.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Finishing and then relaunching with the same intent redraws the screen without
                // the file.
                this.host.finish();
                this.host.startActivity(this.host.getIntent());
                return;
            }
        } else {
            return;
        }
        Toast.makeText(this.host.getApplicationContext(), this.host.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
