/*
 * Uninstall button handler for the Almotlaq screen. On Samsung it opens the system uninstall
 * screen for targetPackageName when isTargetInstalled reports it present. On Huawei it deletes the
 * theme file at huaweiThemePath, shows a toast and restarts the activity. When nothing is
 * installed the user gets a no_installed_font toast, and other makers get nothing.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallClickListener8 implements View.OnClickListener
{
    final Almotlaq activity;

    UninstallClickListener8(final Almotlaq activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.manufacturer.startsWith("samsung")) {
            if (this.activity.isTargetInstalled()) {
                final Intent intent = new Intent("android.intent.action.DELETE");
                intent.setData(Uri.parse("package:" + this.activity.targetPackageName));
                this.activity.startActivity(intent);
                return;
            }
        }
        else {
            if (!this.activity.manufacturer.startsWith("HUAWEI")) {
                return;
            }
            // If the Huawei file exists but cannot be deleted, the handler prints to standard
            // output and returns without any toast.
            final File file = new File(this.activity.huaweiThemePath);
            if (file.exists()) {
                if (!file.delete()) {
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(this.activity.context, this.activity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                this.activity.finish();
                this.activity.startActivity(this.activity.getIntent());
                return;
            }
        }
        // Reached by Samsung when no target is installed and by Huawei when there is no theme
        // file.
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
    }
}
