/*
 * Handles clicks on the activity's download/install button. It picks a path from the device
 * manufacturer prefix, the exact SDK level and the button's current text. On the download label it
 * starts the activity's DownloadFontTask with a URL and a target directory. On the install label
 * it either opens the package installer directly or shows an alert dialog whose buttons go to
 * other listeners built with this object. It reads all of its shared state (button, manufacturer,
 * context, resources) through the activity it wraps.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class DisplaySettingsActivity implements View.OnClickListener {
    /**
     * Owning activity, and the only source of the context, resources and button used here; the
     * dialog listeners reach it through this object, which is passed to them as "this".
     */
    final Almohanad_number activity;

DisplaySettingsActivity(Almohanad_number almohanad_number) {
    this.activity = almohanad_number;
}

    @Override
    @SuppressLint("SetTextI18n")
    //when the download/install button is clicked
public void onClick(View view) {
        // The button's label picks the action. It is compared case-insensitively with the download
        // and install string resources, so a label matching neither does nothing in the first
        // manufacturer's branches.
        String buttonText = activity.downloadButton.getText().toString();
        // Assigned only in the download branches, each time with a new task instance.
        AsyncTask task;
        // startsWith is case-sensitive, so the manufacturer string must begin with exactly this
        // casing or control falls through to the next check.
        if(activity.manufacturer.startsWith("samsung")) {
        // SDK levels are matched exactly, not by range. On this manufacturer, a level other than
        // the ones listed in these three branches leads to no action at all.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            task = activity.new DownloadFontTask();
            // Parameter 0 is the download URL and parameter 1 is the destination directory. The
            // install branch below opens a file from the same directory, so the two paths must
            // stay in step.
            task.execute(new String[]{"https://fonts.example/NougatFonts/almohanad_number_en.apk",
                    Environment.getExternalStorageDirectory() + "/AFonts/"});
        } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The APK is handed over as a Uri from FileContentUri.of. The read-grant flag set
            // below lets the receiving installer open that Uri.
            intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanad_number_en.apk"))
                    , "application/vnd.android.package-archive");
            // setFlags replaces any existing flags. NEW_TASK is combined with the read grant in
            // one call.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
        if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            task = activity.new DownloadFontTask();
            task.execute(new String[]{"https://fonts.example/OreoFonts/almohanad_number_en_oreo.apk",
                    Environment.getExternalStorageDirectory() + "/AFonts/"});
        } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
            android.app.AlertDialog.Builder builder;
            // If the check returns false, a note with restart instructions is shown and "continue"
            // goes to AlmohanadInstallListener. Otherwise the dialog explains uninstalling and
            // offers the display settings or close.
            if (!activity.isAppInstalled()) {
                builder = new android.app.AlertDialog.Builder(activity.context);
                builder.setTitle(activity.getResources().getString(R.string.note));
                builder
                        .setMessage(activity.getResources().getString(R.string.oreo_restart) + "\n\n" +
                                activity.getResources().getString(R.string.font_inSettings))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.continue_f),
                                new AlmohanadInstallListener(this));
            } else {
                builder = new android.app.AlertDialog.Builder(activity.context);
                builder.setTitle(activity.getResources().getString(R.string.info));
                builder
                        .setMessage(activity.getResources().getString(R.string.s_uninstall) +"\n\n" +activity.getResources().getString(R.string.steps_showFont))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),
                                new DisplaySettingsClickListener(this))
                        .setCancelable(false)
                        .setNegativeButton(activity.getResources().getString(R.string.close), new OreoCloseDialogListener(this));
            }
            // The dialog is created only after one of the two builder setups above has run, so the
            // builder is always assigned here.
            android.app.AlertDialog dialog = builder.create();
            dialog.show();


        }
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P){
        if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            task = activity.new DownloadFontTask();
            task.execute(new String[]{"https://fonts.example/PieFonts/almohanad_number_en_pie.apk",
                    Environment.getExternalStorageDirectory() + "/AFonts/"});
        } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
            android.app.AlertDialog.Builder builder;
            // Same two-way choice as the branch above, but "continue" goes to
            // UnknownSourcesSettingsListener.
            if (!activity.isAppInstalled()) {
                builder = new android.app.AlertDialog.Builder(activity.context);
                builder.setTitle(activity.getResources().getString(R.string.note));
                builder
                        .setMessage(activity.getString(R.string.info_pie))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.continue_f),
                                new UnknownSourcesSettingsListener(this));
            } else {
                builder = new android.app.AlertDialog.Builder(activity.context);
                builder.setTitle(activity.getResources().getString(R.string.info));
                builder
                        .setMessage(activity.getResources().getString(R.string.s_uninstall) +"\n\n" +activity.getResources().getString(R.string.steps_showFont))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),
                                new OpenDisplaySettingsListener2(this))
                        .setCancelable(false)
                        .setNegativeButton(activity.getResources().getString(R.string.close), new CloseDialogListener(this));
            }
            android.app.AlertDialog dialog = builder.create();
            dialog.show();

        }
    }
}else if(activity.manufacturer.startsWith("HUAWEI")){

    // This manufacturer uses a single URL for all three levels. It downloads a theme file into a
    // theme directory instead of an APK into the font folder.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
        if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
            task = activity.new DownloadFontTask();
            task.execute(new String[]{"https://fonts.example/HuaweiFonts/Almohanad_number_en.hwt",
                    Environment.getExternalStorageDirectory() + "/Huawei/Themes"});
        } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
            // This uses the support AlertDialog. Its button is added on the created dialog instead
            // of on a builder.
            AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
            dialog.setTitle(activity.getResources().getString((R.string.huaweiTheme)));
            dialog.setMessage(activity.getResources().getString((R.string.HuaweiThemeMessage)));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                    activity.getResources()
                            .getString((R.string.OpenThemeManager)),
                    new HuaweiThemeClickListener(this));
            dialog.show();
        }

    }else {
        // Any other SDK level on this manufacturer gets an unsupported-OS dialog, whatever the
        // button says.
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity.context);
        builder.setTitle(activity.getResources().getString((R.string.os_not_supported)));
        builder
                .setMessage(activity.getResources().getString((R.string.emui7osar)))
                .setPositiveButton(activity.getResources().getString((R.string.close)), new DisplaySettingsDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
        }
}
