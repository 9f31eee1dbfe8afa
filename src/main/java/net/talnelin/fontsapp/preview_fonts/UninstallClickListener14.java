/*
 * Uninstall button handler chosen by the host's manufacturer string. For the first maker prefix it
 * asks the system to remove the font package when it is installed. For the second it deletes the
 * font file at the host's path and restarts the screen. Other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener14 implements View.OnClickListener {

    final Jozoor host;

    UninstallClickListener14(Jozoor host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {

        // startsWith is case-sensitive, so a manufacturer string that differs only in case matches
        // neither branch.
        if (host.manufacturer.startsWith("samsung")) {
            if (host.isJozoorInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + host.jozoorPackageName));
                // ACTION_DELETE with a package URI opens the system uninstall prompt; the actual
                // removal is left to the user.
                host.startActivity(intent);
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        } else if (host.manufacturer.startsWith("HUAWEI")) {
            File apkFile = new File(host.fontFilePath);
            if (apkFile.exists()) {
                if (!apkFile.delete()) {
                    System.out.println("Error");
                    // A failed delete returns early, so the toast and the screen restart are
                    // skipped.
                    return;
                }
                Toast.makeText(host.context, host.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                host.finish();
                host.startActivity(host.getIntent());
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
