/*
 * Uninstall button handler for Schusshand that picks its method by manufacturer prefix. Under the
 * first prefix, it asks the system to uninstall targetPackageName when isPackageInstalled reports
 * it present. Under the second prefix, it deletes the file at fontFilePath and restarts the
 * screen. When nothing is found, a no_installed_font toast is shown. Any other manufacturer
 * returns at once.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class SchusshandUninstallListener implements View.OnClickListener {
    final Schusshand schusshand;

    SchusshandUninstallListener(Schusshand schusshand2) {
        this.schusshand = schusshand2;
    }

    @Override
    public void onClick(View view) {
        boolean startsWith = this.schusshand.manufacturer.startsWith("samsung");
        // When the package is absent this branch does not return, so control drops to the toast at
        // the end.
        if (startsWith) {
            if (this.schusshand.isPackageInstalled()) {
                // ACTION_DELETE with a package: URI opens the system uninstall prompt. Whether the
                // package is removed is left to the user.
                Intent intent = new Intent("android.intent.action.DELETE");
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                sb.append(this.schusshand.targetPackageName);
                intent.setData(Uri.parse(sb.toString()));
                this.schusshand.startActivity(intent);
                return;
            }
        } else if (this.schusshand.manufacturer.startsWith("HUAWEI")) {
            File file = new File(this.schusshand.fontFilePath);
            if (file.exists()) {
                // A failed delete returns early and skips both the toast and the restart.
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                // The toast uses the activity's context field, while the shared fallback toast at
                // the end uses the application context.
                Schusshand schusshand2 = this.schusshand;
                Toast.makeText(schusshand2.context, schusshand2.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.schusshand.finish();
                Schusshand schusshand3 = this.schusshand;
                schusshand3.startActivity(schusshand3.getIntent());
                return;
            }
        } else {
            return;
        }
        Toast.makeText(this.schusshand.getApplicationContext(), this.schusshand.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
