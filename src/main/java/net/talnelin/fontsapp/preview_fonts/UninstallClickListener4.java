/*
 * Handles clicks on the uninstall button of the font screen. For the first manufacturer prefix, it
 * asks the system to remove the font package through ACTION_DELETE when isAppInstalled reports it
 * present. For the second, it deletes the file at huaweiThemePath and relaunches the activity.
 * Either branch shows a no_installed_font toast when there is nothing to remove. Other
 * manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener4 implements View.OnClickListener{
    final Emoji11ios host;

    UninstallClickListener4(Emoji11ios emoji11ios) {
        host = emoji11ios;
    }

    @Override
    public void onClick(View v) {
        /* for samsung */
        if (host.manufacturer.startsWith("samsung")) {
            if (host.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package URI opens the system uninstall confirmation, where
                // the user makes the final choice.
                intent.setData(Uri.parse("package:" + host.packageName));
                host.startActivity(intent);
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
        /* for Huawei */
        else if (host.manufacturer.startsWith("HUAWEI")) {
            File file = new File(host.huaweiThemePath);
            if (file.exists()) {
                boolean deleted = file.delete();
                if (!deleted) {
                    System.out.println("Error");
                    // When the delete fails, the method returns before the toast and the relaunch,
                    // so the screen stays as it was.
                    return;
                }
                Toast.makeText(host.context, host.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // reload
                host.finish();
                // Finishing and then starting the same intent recreates the screen after the file
                // has been removed.
                host.startActivity(host.getIntent());
            } else {
                Toast.makeText(host.getApplicationContext(), host.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
