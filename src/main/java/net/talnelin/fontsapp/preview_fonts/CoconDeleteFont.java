/*
 * Uninstalls the Cocon font in a way that depends on the device maker. On Samsung it hands the
 * font package to the system uninstall prompt. On Huawei it deletes the downloaded theme file and
 * restarts the activity. Every other maker gets no response to the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class CoconDeleteFont implements View.OnClickListener {
    final Cocon cocon;

    CoconDeleteFont(Cocon cocon) {
        this.cocon = cocon;
    }

    @Override
    public void onClick(View view) {
        // The prefix checks are case-sensitive, so the manufacturer string must begin exactly with
        // samsung or HUAWEI.
        if (cocon.manufacturer.startsWith("samsung")) {
            if (cocon.isCocanInstalled()) {
                // ACTION_DELETE only opens the system uninstall prompt; the user still has to
                // confirm it.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + cocon.cocanPackageName));
                cocon.startActivity(intent);
            } else {
                Toast.makeText(cocon.getApplicationContext(), cocon.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }

        } else if (cocon.manufacturer.startsWith("HUAWEI")) {
            File file = new File(cocon.huaweiThemeFile);
            if (file.exists()) {
                if (file.delete()) {
                } else {
                    System.out.println("Error");
                    // When the delete fails, the handler prints an error and returns before the
                    // toast and the restart, so the screen stays as it was.
                    return;
                }
                Toast.makeText(cocon.context, cocon.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Finishing and then relaunching with the activity's own intent rebuilds the
                // screen so it reflects that the theme file is gone.
                cocon.finish();
                cocon.startActivity(cocon.getIntent());
            } else {
                Toast.makeText(cocon.getApplicationContext(), cocon.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
