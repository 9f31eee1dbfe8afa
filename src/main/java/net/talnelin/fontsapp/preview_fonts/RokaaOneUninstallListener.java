/*
 * Removes the Rokaa_one font in one of two ways, depending on the manufacturer prefix. In the
 * first branch it opens the system uninstall screen for packageName when isAppInstalled reports it
 * present. In the second it deletes the file at fontFilePath and restarts the screen. When there
 * is nothing to remove, a no_installed_font toast appears; other manufacturers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class RokaaOneUninstallListener implements View.OnClickListener {
    final Rokaa_one rokaaOneActivity;

    RokaaOneUninstallListener(Rokaa_one rokaaOneActivity) {
        this.rokaaOneActivity = rokaaOneActivity;
    }

    @Override
    public void onClick(View v) {

        if (rokaaOneActivity.manufacturer.startsWith("samsung")) {

            if (rokaaOneActivity.isAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_DELETE);
                // ACTION_DELETE with a package: URI asks the system to uninstall that package, and
                // the user confirms there.
                intent.setData(Uri.parse("package:" + rokaaOneActivity.packageName));
                rokaaOneActivity.startActivity(intent);
            } else {
                Toast.makeText(rokaaOneActivity.getApplicationContext(), rokaaOneActivity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }

        } else if (rokaaOneActivity.manufacturer.startsWith("HUAWEI")){

            File fontNewFile = new File(rokaaOneActivity.fontFilePath);

            if (fontNewFile.exists()) {

                if(fontNewFile.delete()){
                }else{
                    System.out.println("Error");
                    // A failed delete returns early, so neither the success toast nor the restart
                    // happens.
                    return;
                }
                Toast.makeText(rokaaOneActivity.context, rokaaOneActivity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                // Finishing and then starting getIntent relaunches the same screen with its
                // original intent, so it reloads without the deleted file.
                rokaaOneActivity.finish();
                rokaaOneActivity.startActivity(rokaaOneActivity.getIntent());

            } else {
                Toast.makeText(rokaaOneActivity.getApplicationContext(), rokaaOneActivity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
