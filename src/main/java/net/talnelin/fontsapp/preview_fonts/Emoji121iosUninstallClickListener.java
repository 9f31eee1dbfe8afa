/*
 * Removes the installed emoji font for the Emoji121ios screen and picks the method by the device
 * manufacturer's prefix. For one manufacturer it asks the system to uninstall the font package.
 * For the other it deletes the theme file directly and restarts the screen. Any other manufacturer
 * gets no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class Emoji121iosUninstallClickListener implements View.OnClickListener  {
    final Emoji121ios emoji121iosActivity;

    Emoji121iosUninstallClickListener(Emoji121ios emoji121iosActivity) {
        this.emoji121iosActivity = emoji121iosActivity;
    }

    @Override
    public void onClick(View v) {

        // startsWith is case-sensitive, so each prefix must match the exact case stored in
        // manufacturer.
        if (emoji121iosActivity.manufacturer.startsWith("samsung")) {

            if (emoji121iosActivity.isAppInstalled()) {
                // ACTION_DELETE with a package: URI opens the system uninstall prompt for
                // packageName.
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + emoji121iosActivity.packageName));
                emoji121iosActivity.startActivity(intent);
            } else {
                Toast.makeText(emoji121iosActivity.getApplicationContext(), emoji121iosActivity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }

        } else if (emoji121iosActivity.manufacturer.startsWith("HUAWEI")){

            File fontNewFile = new File(emoji121iosActivity.themeFilePath);

            if (fontNewFile.exists()) {

                // If the delete fails, the code prints an error and returns at once, so neither
                // the toast nor the restart happens.
                if(fontNewFile.delete()){
                }else{
                    System.out.println("Error");
                    return;
                }
                Toast.makeText(emoji121iosActivity.context, emoji121iosActivity.getResources().getString(R.string.UninstallFont), Toast.LENGTH_SHORT).show();
                emoji121iosActivity.finish();
                emoji121iosActivity.startActivity(emoji121iosActivity.getIntent());

            } else {
                // A missing theme file is treated as nothing installed, so the user sees the
                // not-installed message.
                Toast.makeText(emoji121iosActivity.getApplicationContext(), emoji121iosActivity.getResources().getString(R.string.no_installed_font), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
