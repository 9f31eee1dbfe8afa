/*
 * Uninstalls the AlMateen_bold font by manufacturer prefix. The first prefix opens the system
 * uninstall screen for targetPackage when isAppInstalled reports it present. The second deletes
 * the file at fontFilePath and relaunches the activity. Either branch shows no_installed_font when
 * nothing is installed, and other makers get no response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class UninstallListener implements View.OnClickListener {
    final AlMateen_bold outer;

    UninstallListener(AlMateen_bold activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {

       // startsWith is case-sensitive, so only a manufacturer string beginning exactly with one of
       // the two prefixes takes a branch.
       if(outer.manufacturer.startsWith("samsung")) {
           boolean isInstalled = outer.isAppInstalled();

           if (isInstalled) {
               Intent intent = new Intent(Intent.ACTION_DELETE);
               intent.setData(Uri.parse("package:" + outer.targetPackage));
               outer.startActivity(intent);
           } else {
               Toast.makeText(outer.getApplicationContext(),outer.getResources().getString(R.string.no_installed_font),Toast.LENGTH_SHORT).show();

           }
       }
       else if(outer.manufacturer.startsWith("HUAWEI")){
           File fdelete = new File(outer.fontFilePath);
           if (fdelete.exists()) {
               // On a failed delete it prints and returns, skipping both the toast and the
               // relaunch.
               if(!fdelete.delete()){
                   System.out.println("Error");
                   return;
               }
               Toast.makeText(outer.context,outer.getResources().getString(R.string.UninstallFont),Toast.LENGTH_SHORT).show();
               outer.finish();
               outer.startActivity(outer.getIntent());

           }
           else{
               Toast.makeText(outer.getApplicationContext(),outer.getResources().getString(R.string.no_installed_font),Toast.LENGTH_SHORT).show();

           }

       }
    }
}
