/*
 * Decides what the download button on the AlmohanadMotdil screen does, based on the device
 * manufacturer, the exact Android SDK level and the button's current label. The label works as the
 * state: the down_font text starts a DownloadFileTask for the build matching the device, and the
 * install_font text installs the downloaded file or shows a guidance dialog. Samsung devices are
 * handled on Nougat, Oreo and Pie, and Huawei devices on Oreo and Pie. Other Samsung levels do
 * nothing, other Huawei levels get an unsupported notice, and every other maker is ignored.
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

class DownloadClickListener9 implements View.OnClickListener {
    /**
     * The owning screen supplies the button, the manufacturer string, the dialog context,
     * resources, the DownloadFileTask inner class and isPackageInstalled.
     */
    final AlmohanadMotdil activity;

    DownloadClickListener9(AlmohanadMotdil activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetTextI18n"})
    public void onClick(View v) {
        final AlmohanadMotdil.DownloadFileTask t;
        String[] arrurl;
        AlertDialog alertDialog;
        AlertDialog.Builder builder;

        // The label is read once per click and compared without regard to case against the
        // down_font and install_font strings. In the Samsung branches and the supported Huawei
        // branch, a label matching neither string just returns.
        String buttonText = this.activity.downloadButton.getText().toString();

        // startsWith is case-sensitive, so a value such as "Samsung" would not match. Every path
        // inside this block returns, so the Huawei check below is reached only for non-Samsung
        // devices.
        if (this.activity.manufacturer.startsWith("samsung")) {
            int version = Build.VERSION.SDK_INT;
            if (version == Build.VERSION_CODES.N || version == Build.VERSION_CODES.N_MR1) {
                if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    t = this.activity.new DownloadFileTask();
                    // The first element is the download URL and the second is the target
                    // directory. The Nougat build is the plain almohanadmotdil.apk, the same file
                    // name the install branch below opens.
                    arrurl = new String[]{"https://fontstore.example/NougatFonts/almohanadmotdil.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    t.execute(new String[]{arrurl[0], arrurl[1]});
                    return;
                } else if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {


                    // On Nougat the APK is installed directly with no dialog. It is passed as a
                    // content URI with a read grant for the installer.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/almohanadmotdil.apk");
                    intent.setDataAndType(FileContentUri.of(this.activity, file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    this.activity.startActivity(intent);

                    return;

                } else {

                    return;

                }
            } else if (version == Build.VERSION_CODES.O || version == Build.VERSION_CODES.O_MR1) {

                if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    t = this.activity.new DownloadFileTask();
                    arrurl = new String[]{"https://fontstore.example/OreoFonts/almohanadmotdil_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    t.execute(new String[]{arrurl[0], arrurl[1]});
                    return;
                } else {

                    if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                        // On Oreo the dialog depends on whether the font package is already
                        // present. If it is absent, the continue button hands off to
                        // InstallAlmohanadApkListener. If it is present, a different dialog offers
                        // display settings or close.
                        if (!this.activity.isPackageInstalled()) {
                            builder = new AlertDialog.Builder(this.activity.context);
                            builder.setTitle(this.activity.getResources().getString(R.string.note));
                            // With setCancelable(false), back or an outside tap won't dismiss the
                            // dialog, so the user must press one of its buttons.
                            builder.setMessage(this.activity.getResources().getString(R.string.oreo_restart) + "\n\n" + this.activity.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(this.activity.getResources().getString(R.string.continue_f),
                                            new InstallAlmohanadApkListener(this));

                            alertDialog = builder.create();
                            alertDialog.show();
                        } else {
                            builder = new AlertDialog.Builder(this.activity.context);
                            builder.setTitle(this.activity.getResources().getString(R.string.info));
                            builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting),
                                            new PcDisplaySettingsListener(this)
                                    )
                                    .setCancelable(false)
                                    .setNegativeButton(this.activity.getResources().getString(R.string.close),
                                            new PcDismissListener(this));


                            alertDialog = builder.create();
                            alertDialog.show();

                        }


                        return;

                    }

                    return;

                }
            } else if (version == Build.VERSION_CODES.P) {


                // Pie downloads its own _pie APK and uses its own listener classes, but otherwise
                // follows the same shape as the Oreo flow.
                if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    t = this.activity.new DownloadFileTask();
                    arrurl = new String[]{"https://fontstore.example/PieFonts/almohanadmotdil_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/"};
                    t.execute(new String[]{arrurl[0], arrurl[1]});
                    return;
                } else if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {

                    if (!this.activity.isPackageInstalled()) {
                        builder = new AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.note));
                        // Unlike the Oreo dialog, this one shows only the info_pie message and
                        // continues through UnknownSourcesSettingsClickListener.
                        builder.setMessage(this.activity.getString(R.string.info_pie))
                                .setCancelable(false)
                                .setPositiveButton(this.activity.getResources().getString(R.string.continue_f),
                                        new UnknownSourcesSettingsClickListener(this));

                        alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        builder = new AlertDialog.Builder(this.activity.context);
                        builder.setTitle(this.activity.getResources().getString(R.string.info));
                        builder.setMessage(this.activity.getResources().getString(R.string.s_uninstall) + "\n\n" + this.activity.getResources().getString(R.string.steps_showFont))
                                .setCancelable(false)
                                .setPositiveButton(this.activity.getResources().getString(R.string.open_screen_setting),
                                        new PcDisplaySettingsListener2(this)
                                )
                                .setCancelable(false)
                                .setNegativeButton(this.activity.getResources().getString(R.string.close),
                                        new PcDismissListener2(this));


                        alertDialog = builder.create();
                        alertDialog.show();

                    }
                    return;
                } else {

                    return;

                }

            } else {

                return;

            }
        }

        if (this.activity.manufacturer.startsWith("HUAWEI")) {
            // Huawei is handled on API 26, 27 and 28 only, and one theme file serves all three
            // levels.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

                if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.down_font))) {
                    t = this.activity.new DownloadFileTask();
                    // Huawei gets an .hwt theme saved into Huawei/Themes instead of an APK under
                    // AFonts. This target path has no trailing slash, unlike the APK targets.
                    arrurl = new String[]{"https://fontstore.example/HuaweiFonts/Almohanadmotdil.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes"};
                    t.execute(new String[]{arrurl[0], arrurl[1]});
                    return;
                } else if (buttonText.equalsIgnoreCase(this.activity.getResources().getString(R.string.install_font))) {
                    // On Huawei, install does not open the file itself; the dialog's positive
                    // button goes to PcOpenThemeManagerListener. The dialog is created first and
                    // configured afterwards, which is why its button is set with setButton and not
                    // on the builder.
                    alertDialog = new AlertDialog.Builder(this.activity.context).create();
                    alertDialog.setTitle(this.activity.getResources().getString(R.string.huaweiTheme));
                    alertDialog.setMessage(this.activity.getResources().getString(R.string.HuaweiThemeMessage));
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this.activity.getResources().getString(R.string.OpenThemeManager),
                            new PcOpenThemeManagerListener(this));

                    alertDialog.show();
                    return;
                } else {

                    return;

                }
            } else {

                // Any other Huawei SDK level gets this notice with only a close button, whatever
                // the label says.
                builder = new AlertDialog.Builder(this.activity.context);
                builder.setTitle(this.activity.getResources().getString(R.string.os_not_supported));
                builder.setMessage(this.activity.getResources().getString(R.string.emui7osar));

                builder.setPositiveButton(this.activity.getResources().getString(R.string.close),
                        new PcDismissDialogListener(this));
                alertDialog = builder.create();
                alertDialog.show();
                return;
            }

        }

        // Reached only for makers other than Samsung and Huawei; the click does nothing.
        return;
    }
}
