/*
 * Handles taps on the Rokaa_one font button, choosing between downloading and installing by the
 * button's current label and branching on device manufacturer and Android version. On Samsung
 * devices running Nougat, Oreo or Pie, the matching APK build is downloaded into the AFonts
 * folder. The install step then either launches the installer directly (Nougat) or first shows a
 * dialog whose buttons hand off to separate listener classes. On Huawei devices running Oreo or
 * Pie, an .hwt theme is downloaded and the user is pointed to the theme manager, while other
 * Huawei versions get a not-supported notice. Each dialog listener receives this object so it can
 * reach the owning activity.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class InstallButtonClickListener implements View.OnClickListener {
    /**
     * Activity that supplies the button, the manufacturer string, the dialog context, the
     * isAppInstalled check and the FontDownloadTask inner class.
     */
    final Rokaa_one owner;

    InstallButtonClickListener(Rokaa_one owner) {
        this.owner = owner;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        // The label acts as the state. It is matched case-insensitively against the down_font and
        // install_font strings, and any other label leaves the Samsung and Huawei Oreo/Pie
        // branches doing nothing.
        String button_string = owner.d_btn.getText().toString();
        android.app.AlertDialog.Builder builder;

        // The prefix tests are case-sensitive: lowercase "samsung" here, uppercase "HUAWEI" below.
        // A device matching neither gets no response to the tap.
        if (owner.manufacturer.startsWith("samsung")) {
            // This switch has no default, so Samsung devices on any SDK level outside 24 to 28
            // ignore the tap.
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.N:
                case Build.VERSION_CODES.N_MR1:
                    if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        // FontDownloadTask is an inner class of the activity, hence the owner.new
                        // form. Its two arguments are the source URL and the destination folder.
                        owner.new FontDownloadTask().execute("https://fonts.example/NougatFonts/rokaa_one.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        // On Nougat no dialog is shown: the saved APK goes straight to the
                        // installer as a content URI, with read permission, in a new task.
                        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_one.apk");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileContentUri.of(owner, file), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        owner.startActivity(intent);
                    }
                    break;
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                    if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        owner.new FontDownloadTask().execute("https://fonts.example/OreoFonts/rokaa_one_oreo.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        // The isAppInstalled result picks the dialog. When it is false, the user
                        // sees the restart note and continues through RokaaOneInstallListener;
                        // otherwise a dialog offers the display settings or closing.
                        if (!owner.isAppInstalled()) {
                            // These dialogs are non-cancelable, so the back key or an outside tap
                            // cannot dismiss them and only their buttons close them.
                            builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.note));
                            builder.setMessage(owner.getResources().getString(R.string.oreo_restart) + "\n\n" +
                                    owner.getResources().getString(R.string.font_inSettings))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.continue_f), new RokaaOneInstallListener(this));
                            builder.create().show();
                        } else {
                            builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.info));
                            builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    owner.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener9(this))
                                    .setCancelable(false)
                                    .setNegativeButton(owner.getResources().getString(R.string.close), new RokaaOneDismissListener(this));

                            builder.create().show();
                        }
                    }
                    break;
                // Pie repeats the Oreo flow with the Pie APK, a single info_pie message and its
                // own listener classes.
                case Build.VERSION_CODES.P:
                    if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        owner.new FontDownloadTask().execute("https://fonts.example/PieFonts/rokaa_one_pie.apk",
                                Environment.getExternalStorageDirectory() + "/AFonts/");
                    } else if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        if (!owner.isAppInstalled()) {
                            builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.note));
                            builder.setMessage(owner.getString(R.string.info_pie))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.continue_f), new InstallRokaaOneListener(this));
                            builder.create().show();
                        } else {
                            builder = new android.app.AlertDialog.Builder(owner.context);
                            builder.setTitle(owner.getResources().getString(R.string.info));
                            builder.setMessage(owner.getResources().getString(R.string.s_uninstall) + "\n\n" +
                                    owner.getResources().getString(R.string.steps_showFont))
                                    .setCancelable(false)
                                    .setPositiveButton(owner.getResources().getString(R.string.open_screen_setting), new RokaaOneDisplaySettingsListener(this))
                                    .setCancelable(false)
                                    .setNegativeButton(owner.getResources().getString(R.string.close), new RokaaOneDismissListener2(this));

                            builder.create().show();
                        }
                    }
                    break;
            }
        } else if (owner.manufacturer.startsWith("HUAWEI")) {
            switch (Build.VERSION.SDK_INT) {
                case Build.VERSION_CODES.O:
                case Build.VERSION_CODES.O_MR1:
                case Build.VERSION_CODES.P:
                    if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.down_font))) {
                        // Huawei gets a theme file rather than an APK, saved under Huawei/Themes
                        // instead of AFonts.
                        owner.new FontDownloadTask().execute("https://fonts.example/HuaweiFonts/Rokaa_one.hwt",
                                Environment.getExternalStorageDirectory() + "/Huawei/Themes");

                    } else if (button_string.equalsIgnoreCase(owner.getResources().getString(R.string.install_font))) {
                        // This dialog uses the support-library AlertDialog, unlike the framework
                        // one in the Samsung branch. Its only button leads to
                        // ThemeManagerLaunchListener2.
                        AlertDialog alert = new AlertDialog.Builder(owner.context).create();
                        alert.setTitle(owner.getResources().getString(R.string.huaweiTheme));
                        alert.setMessage(owner.getResources().getString(R.string.HuaweiThemeMessage));
                        alert.setButton(AlertDialog.BUTTON_POSITIVE, owner.getResources().getString(R.string.OpenThemeManager),
                                new ThemeManagerLaunchListener2(this));
                        alert.show();
                    }
                    break;
                // Any other Android version on a Huawei device lands here whatever the button
                // says, showing a not-supported dialog whose close button goes to
                // RokaaOneDismissListener3.
                default:
                    AlertDialog.Builder seven = new AlertDialog.Builder(owner.context);
                    seven.setTitle(owner.getResources().getString(R.string.os_not_supported));
                    seven.setMessage(owner.getResources().getString(R.string.emui7osar));
                    seven.setPositiveButton(owner.getResources().getString(R.string.close), new RokaaOneDismissListener3(this));
                    AlertDialog alert = seven.create();
                    alert.show();
            }
        }

    }
}
