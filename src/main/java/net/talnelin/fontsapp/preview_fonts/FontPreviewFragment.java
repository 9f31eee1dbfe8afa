/*
 * Handles clicks on Clubtype's download button. It chooses between downloading a package,
 * launching its installer and showing guidance dialogs, according to the manufacturer prefix, the
 * API level and the button label. Downloads run on a new Clubtype.FontDownloadTask given an
 * address and a destination folder. Branches that need a dialog only configure the shared
 * alertDialogBuilder and fall through to the end, where it is created and shown; every other
 * branch returns early. Dialog buttons hand control to listener classes that receive this object,
 * so they reach the activity through its field.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class FontPreviewFragment implements View.OnClickListener {
    final Clubtype activity;

    FontPreviewFragment(Clubtype clubtype) {
        this.activity = clubtype;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label acts as the step indicator: it is compared case-insensitively with the
        // down_font and install_font strings.
        String buttonText = activity.downloadButton.getText().toString();
        // Stays null unless a branch fills it, and each branch that leaves it null returns before
        // the final create call.
        AlertDialog.Builder alertDialogBuilder = null;
        if (activity.manufacturer.startsWith("samsung")) {
            // API 24 and 25 never use a dialog. Either the download starts, or the APK saved by an
            // earlier download goes straight to the installer, and the block then returns.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                    ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1
                    ) {

                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    // FontDownloadTask is an inner class of Clubtype, so it is created through
                    // activity.new. The second argument is the AFonts folder under external
                    // storage.
                    Clubtype.FontDownloadTask download = activity.new FontDownloadTask();
                    download.execute("https://talnelin.com/NougatFonts/clubtype.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileContentUri.of(activity, new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype.apk")), "application/vnd.android.package-archive");
                    // NEW_TASK runs the installer as its own task, and the read grant lets it open
                    // the content URI from FileContentUri.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }
                return;
            }
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                    ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
                    ) {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    Clubtype.FontDownloadTask download = activity.new FontDownloadTask();
                    download.execute("https://talnelin.com/OreoFonts/clubtype_oreo.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                    return;
                } else if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {
                    // isClubtypeInstalled chooses the dialog. If it is not installed, a restart
                    // note appears and Continue runs InstallClubtypeListener. If it is installed,
                    // steps to reveal the font are shown, with buttons for display settings or
                    // closing.
                    if (!activity.isClubtypeInstalled())
                    {
                        alertDialogBuilder = new AlertDialog.Builder(activity.context);
                        alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                        alertDialogBuilder
                                .setMessage(activity.getResources().getString(R.string.oreo_restart)+"\n\n"+activity.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f),new InstallClubtypeListener(this));
                    }
                    else {
                        alertDialogBuilder = new AlertDialog.Builder(activity.context);
                        alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                        alertDialogBuilder.setMessage(activity.getResources().getString(R.string.s_uninstall)+"\n\n"+activity.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),new DisplaySettingsListener(this))
                                .setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close),new DismissDialogOwnerListener(this));

                    }

                } else {
                    // A label matching neither string leaves the builder null, so the method must
                    // return here instead of reaching create.
                    return;
                }
            }
            else  if ( Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
            {
                if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {
                    Clubtype.FontDownloadTask download = activity.new FontDownloadTask();
                    download.execute("https://talnelin.com/PieFonts/clubtype_pie.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                    return;

                } else if(buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))) {

                    // For API 28 the not-installed note uses the info_pie text and
                    // ClubtypeInstallClickListener. The installed case opens settings through
                    // OpenDisplaySettingsListener7 and reuses DismissDialogOwnerListener to close.
                    if (!activity.isClubtypeInstalled())
                    {
                        alertDialogBuilder = new AlertDialog.Builder(activity.context);
                        alertDialogBuilder.setTitle(activity.getResources().getString(R.string.note));
                        alertDialogBuilder
                                .setMessage(activity.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.continue_f),new ClubtypeInstallClickListener(this));
                    }
                    else {
                        alertDialogBuilder = new AlertDialog.Builder(activity.context);
                        alertDialogBuilder.setTitle(activity.getResources().getString(R.string.info));
                        alertDialogBuilder.setMessage(activity.getResources().getString(R.string.s_uninstall)+"\n\n"+activity.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.open_screen_setting),new OpenDisplaySettingsListener7(this))
                                .setCancelable(false)
                                .setNegativeButton(activity.getResources().getString(R.string.close),new DismissDialogOwnerListener(this));
                    }

                } else {
                    return;
                }

            }
            else {
                // Any other API level on the first prefix is ignored.
                return;
            }

        } else if (activity.manufacturer.startsWith("HUAWEI")) {
            // Unlike the first prefix, this branch does not check the API level.
            if (buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.down_font))) {

                Clubtype.FontDownloadTask download = activity.new FontDownloadTask();
                // Downloads a theme file into a themes folder on external storage rather than an
                // APK into AFonts.
                download.execute("https://talnelin.com/HuaweiFonts/Clubtype.hwt",Environment.getExternalStorageDirectory()+ "/Huawei/Themes");
            } else if(buttonText.equalsIgnoreCase(activity.getResources().getString(R.string.install_font))){

                // A support-library dialog is built and shown right here, so this branch has to
                // return before the platform builder code at the end.
                final android.support.v7.app.AlertDialog dialogInstall= new android.support.v7.app.AlertDialog.Builder(activity.context).create();

                dialogInstall.setTitle(activity.getResources().getString(R.string.huaweiTheme));
                dialogInstall.setMessage(activity.getResources().getString(R.string.HuaweiThemeMessage));
                dialogInstall.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.OpenThemeManager),new OpenThemeManagerListener4(this));
                dialogInstall.show();

            }
                // Returns for every label on this prefix; an unmatched label simply does nothing.
                return;


        }
        else {
            // Every other manufacturer gets a not-supported dialog. This builder takes the
            // activity itself as its context instead of activity.context.
            alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle(activity.getResources().getString(R.string.os_not_supported));
            alertDialogBuilder
                    .setMessage(activity.getResources().getString(R.string.emui7osen))
                    .setPositiveButton(activity.getResources().getString(R.string.close),new DismissDialogOwnerListener(this));


        }
        // Only the dialog-building API 26–28 branches of the first prefix and the
        // unsupported-manufacturer branch reach this point, and each of them has set the builder.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
