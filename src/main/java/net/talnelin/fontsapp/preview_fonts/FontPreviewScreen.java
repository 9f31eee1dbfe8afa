/*
 * Handles taps on the font preview's download button and picks an action from the device
 * manufacturer, the exact Android API level and the button's current label. A label matching the
 * download string starts the host's DownloadFontTask with a per-platform source and target folder.
 * A label matching the install string either launches the package installer directly or shows a
 * dialog whose button listeners carry out the next step. All state is read from the host
 * Fordsfolly activity: its manufacturer string, context, resources and installed-package check.
 * Paths that fill the shared builder fall through to one create-and-show at the end, and every
 * other path returns first.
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

class FontPreviewScreen implements View.OnClickListener {
    /**
     * Activity that owns the button, resources and download task; each dialog listener built below
     * receives this screen so it can reach the host.
     */
    final Fordsfolly host;

    FontPreviewScreen(Fordsfolly fordsfolly) {
        this.host=fordsfolly;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label doubles as state: it is compared case-insensitively with the download and
        // install strings, so whichever text the host currently shows decides whether this tap
        // downloads or installs.
        String buttonText = host.downloadButton.getText().toString();
        // Stays null unless a branch builds a dialog, and only those branches reach the shared
        // create-and-show at the end.
        AlertDialog.Builder alertDialogBuilder = null;
        // The prefix test is case-sensitive: this branch wants a lowercase prefix and the next
        // wants an uppercase one, so a value differing only in case falls to the unsupported
        // dialog.
        if (host.manufacturer.startsWith("samsung")) {
            // API levels 24 and 25 get a direct download or install with no dialog; a label
            // matching neither known string does nothing.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N
                    ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1
                    ) {

                if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    Fordsfolly.DownloadFontTask download = host.new DownloadFontTask();
                    // The second argument is the destination folder on external storage; the
                    // install branch below expects the file there under the same name.
                    download.execute("https://talnelin.com/NougatFonts/fordsfolly.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                } else if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(FileContentUri.of(host, new File(Environment.getExternalStorageDirectory() + "/AFonts/fordsfolly.apk")), "application/vnd.android.package-archive");
                    // The read grant lets the installer activity open the content URI of the
                    // downloaded APK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    host.startActivity(intent);
                }
                // Returns before the shared dialog code, because the builder is still null on this
                // path.
                return;
            }
            else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                    ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
                    ) {
                if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    Fordsfolly.DownloadFontTask download = host.new DownloadFontTask();
                    download.execute("https://talnelin.com/OreoFonts/fordsfolly_oreo.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                    return;
                } else if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {
                    // If the package check fails, the continue button hands installation to
                    // InstallFordsfollyListener; otherwise the dialog offers to open display
                    // settings or close.
                    if (!host.isPackageInstalled())
                    {
                        alertDialogBuilder = new AlertDialog.Builder(host.context);
                        alertDialogBuilder.setTitle(host.getResources().getString(R.string.note));
                        alertDialogBuilder
                                .setMessage(host.getResources().getString(R.string.oreo_restart)+"\n\n"+host.getResources().getString(R.string.font_inSettings))
                                .setCancelable(false)
                                .setPositiveButton(host.getResources().getString(R.string.continue_f),new InstallFordsfollyListener(this));
                    }
                    else {
                        alertDialogBuilder = new AlertDialog.Builder(host.context);
                        alertDialogBuilder.setTitle(host.getResources().getString(R.string.info));
                        alertDialogBuilder.setMessage(host.getResources().getString(R.string.s_uninstall)+"\n\n"+host.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(host.getResources().getString(R.string.open_screen_setting),new DisplaySettingsDialogListener(this))
                                .setCancelable(false)
                                .setNegativeButton(host.getResources().getString(R.string.close),new OreoDismissListener(this));

                    }

                } else {
                    // Unrecognised label on API 26 or 27: no dialog was built, so it returns
                    // before the null builder is used.
                    return;
                }
            }
            else  if ( Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
            {
                if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {
                    Fordsfolly.DownloadFontTask download = host.new DownloadFontTask();
                    download.execute("https://talnelin.com/PieFonts/fordsfolly_pie.apk",Environment.getExternalStorageDirectory()+ "/AFonts/");
                    return;

                } else if(buttonText.equalsIgnoreCase(host.getResources().getString(R.string.install_font))) {

                    // Same split as the API 26–27 branch, with its own message and listener
                    // classes.
                    if (!host.isPackageInstalled())
                    {
                        alertDialogBuilder = new AlertDialog.Builder(host.context);
                        alertDialogBuilder.setTitle(host.getResources().getString(R.string.note));
                        alertDialogBuilder
                                .setMessage(host.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(host.getResources().getString(R.string.continue_f),new FordsfollyInstallClickListener(this));
                    }
                    else {
                        alertDialogBuilder = new AlertDialog.Builder(host.context);
                        alertDialogBuilder.setTitle(host.getResources().getString(R.string.info));
                        alertDialogBuilder.setMessage(host.getResources().getString(R.string.s_uninstall)+"\n\n"+host.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(host.getResources().getString(R.string.open_screen_setting),new OpenDisplaySettingsListenerThree(this))
                                .setCancelable(false)
                                .setNegativeButton(host.getResources().getString(R.string.close),new DismissThemeListener(this));
                    }

                } else {
                    return;
                }

            }
            else {
                // Any other API level for this manufacturer is ignored without feedback.
                return;
            }

        } else if (host.manufacturer.startsWith("HUAWEI")) {
            if (buttonText.equalsIgnoreCase(host.getResources().getString(R.string.down_font))) {

                Fordsfolly.DownloadFontTask download = host.new DownloadFontTask();
                // Downloads a theme file instead of an APK, into a themes folder rather than the
                // AFonts folder used above.
                download.execute("https://talnelin.com/HuaweiFonts/Fordsfolly.hwt",Environment.getExternalStorageDirectory()+ "/Huawei/Themes");
            } else if(buttonText.equalsIgnoreCase(host.getResources().getString(R.string.install_font))){

                // This dialog comes from the support library and is built and shown in place, so
                // the framework builder below stays unused on this path.
                final android.support.v7.app.AlertDialog dialogInstall= new android.support.v7.app.AlertDialog.Builder(host.context).create();

                dialogInstall.setTitle(host.getResources().getString(R.string.huaweiTheme));
                dialogInstall.setMessage(host.getResources().getString(R.string.HuaweiThemeMessage));
                dialogInstall.setButton(DialogInterface.BUTTON_POSITIVE, host.getResources().getString(R.string.OpenThemeManager),new ThemeManagerLauncherListener(this));
                dialogInstall.show();

            }
                // Returns for the download label, the install label and any unknown label alike,
                // so the shared builder, null here, is never touched.
                return;


        }
        else {
            // This builder takes the host itself rather than host.context, unlike the other
            // framework dialogs above.
            alertDialogBuilder = new AlertDialog.Builder(host);
            alertDialogBuilder.setTitle(host.getResources().getString(R.string.os_not_supported));
            alertDialogBuilder
                    .setMessage(host.getResources().getString(R.string.emui7osen))
                    .setPositiveButton(host.getResources().getString(R.string.close),new DismissDialogListenerTwo2(this));


        }
        // Reached only with a non-null builder: the API 26–28 install dialogs for the first
        // manufacturer, or the unsupported-manufacturer dialog.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


        }
    }
