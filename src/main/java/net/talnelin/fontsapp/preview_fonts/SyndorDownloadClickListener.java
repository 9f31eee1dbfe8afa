/*
 * Decides what the download button of the Syndor screen does from the manufacturer string, the SDK
 * level and the button's current label. A download label starts Syndor.DownloadTask with the
 * package URL for that SDK level and a target folder. An install label opens the installer
 * directly on SDK 24 and 25. On 26 to 28 it shows a note that leads to a continue listener, or,
 * when the font is already installed, a dialog that opens display settings. A second manufacturer
 * family downloads a theme file or offers to open its theme manager, and any other manufacturer
 * gets a not-supported dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class SyndorDownloadClickListener implements View.OnClickListener
{
    /**
     * The activity whose downloadButton, manufacturer, context and DownloadTask this listener
     * uses.
     */
    final Syndor syndor ;
    SyndorDownloadClickListener (Syndor syndor)
    {
        this.syndor = syndor ;
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View v)
    {
        // The label is the only state read here. It is compared case-insensitively with the
        // down_font and install_font strings, and any other text does nothing.
        String buttonText = syndor.downloadButton.getText().toString();
        // Only set on paths that end with a dialog being shown
        AlertDialog.Builder builder = null;
        // startsWith is a case-sensitive prefix test on the manufacturer the activity captured.
        if (syndor.manufacturer.startsWith("samsung"))
        {
            // Only levels 24 to 28 have a case; on other levels this branch does nothing and no
            // dialog appears.
            switch (Build.VERSION.SDK_INT)
            {
                case 24:
                case 25:
                {
                    if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.down_font)))
                    {
                        // A new task is built on each click because an AsyncTask instance runs
                        // only once; the inner-class syntax binds it to this activity. The target
                        // folder is external storage plus /AFonts/.
                        Syndor.DownloadTask task = syndor.new DownloadTask();
                        task.execute("https://fontstore.example/NougatFonts/syndor.apk",Environment.getExternalStorageDirectory()+"/AFonts/");
                    }

                    else if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.install_font)))
                    {
                        // On these levels the package goes straight to the installer with no
                        // dialog, so builder stays null.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(FileContentUri.of(syndor, new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor.apk")), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        syndor.startActivity(intent);
                    }
                    break;
                }

                case 26:
                case 27:
                {

                    if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.down_font)))
                    {
                        Syndor.DownloadTask task = syndor.new DownloadTask();
                        task.execute("https://fontstore.example/OreoFonts/syndor_oreo.apk",Environment.getExternalStorageDirectory()+"/AFonts/");
                    }

                    else if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.install_font)))
                    {
                        // A note comes first when the font is not installed yet;
                        // ContinueOreoListener, which receives this listener, handles its continue
                        // button.
                        if (!syndor.isFontInstalled())
                        {
                            builder = new AlertDialog.Builder(syndor.context);
                            builder.setTitle(syndor.getResources().getString(R.string.note));
                            String message = syndor.getResources().getString(R.string.oreo_restart) + "\n\n" + syndor.getResources().getString(R.string.font_inSettings);
                            // Not cancelable, so the dialog closes only through its button.
                            builder.setMessage(message).setCancelable(false).setPositiveButton(syndor.getResources().getString(R.string.continue_f), new ContinueOreoListener(this));
                        }
                        else
                            {
                                // When the font is already installed, the dialog explains how to
                                // uninstall and how to show the font, and it offers to open
                                // display settings.
                                builder = new AlertDialog.Builder(syndor.context);
                                builder.setTitle(syndor.getResources().getString(R.string.info));
                                String message = syndor.getResources().getString(R.string.s_uninstall) + "\n\n" + syndor.getResources().getString(R.string.steps_showFont);
                                builder.setMessage(message).setCancelable(false).setPositiveButton(syndor.getResources().getString(R.string.open_screen_setting), new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Opens the system display settings in a new task.
                                        Intent fonts = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
                                        fonts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        syndor.startActivity(fonts);
                                    }
                                }).setCancelable(false).setNegativeButton(syndor.getResources().getString(R.string.close), new CloseOreoDialogListener2(this));
                            }
                    }
                    break;
                }
                // SDK 28 mirrors the 26 and 27 case, with the Pie URL, the info_pie note and
                // ContinuePieListener.
                case 28:
                {

                    if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.down_font)))
                    {
                        Syndor.DownloadTask task = syndor.new DownloadTask();
                        task.execute("https://fontstore.example/PieFonts/syndor_pie.apk",Environment.getExternalStorageDirectory()+"/AFonts/");
                    }

                    else if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.install_font)))
                    {
                        if (!syndor.isFontInstalled())
                        {
                            builder = new AlertDialog.Builder(syndor.context);
                            builder.setTitle(syndor.getResources().getString(R.string.note));
                            String message = syndor.getString(R.string.info_pie);
                            builder.setMessage(message).setCancelable(false).setPositiveButton(syndor.getResources().getString(R.string.continue_f), new ContinuePieListener(this));
                        }
                        else
                            {
                                builder = new AlertDialog.Builder(syndor.context);
                                builder.setTitle(syndor.getResources().getString(R.string.info));
                                String message = syndor.getResources().getString(R.string.s_uninstall) + "\n\n" + syndor.getResources().getString(R.string.steps_showFont);
                                builder.setMessage(message).setCancelable(false).setPositiveButton(syndor.getResources().getString(R.string.open_screen_setting), new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        Intent fonts = new Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS);
                                        fonts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        syndor.startActivity(fonts);
                                    }
                                }).setCancelable(false).setNegativeButton(syndor.getResources().getString(R.string.close), new ClosePieDialogListener2(this));
                            }
                        // This break sits inside the install branch; since 28 is the last case,
                        // the download path leaves the switch the same way without it.
                        break;

                    }
                }
            }
        }

        else if (syndor.manufacturer.startsWith("HUAWEI"))
        {
            if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.down_font)))
            {
                Syndor.DownloadTask task = syndor.new DownloadTask();
                // Here the target folder is the Themes folder under external storage, not AFonts,
                // and the file is a theme rather than a package.
                task.execute("https://fontstore.example/HuaweiFonts/Syndor.hwt", Environment.getExternalStorageDirectory()+"/Huawei/Themes");
            }
            else if (buttonText.equalsIgnoreCase(syndor.getResources().getString(R.string.install_font)))
            {
                // This dialog comes from the support library and is shown right here, so builder
                // stays null and the final block skips it.
                android.support.v7.app.AlertDialog.Builder huaweiBuilder = new android.support.v7.app.AlertDialog.Builder(syndor.context);
                android.support.v7.app.AlertDialog alert = huaweiBuilder.create();
                alert.setTitle(syndor.getResources().getString(R.string.huaweiTheme));
                alert.setMessage(syndor.getResources().getString(R.string.HuaweiThemeMessage));
                alert.setButton(DialogInterface.BUTTON_POSITIVE, syndor.getResources().getString(R.string.OpenThemeManager), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Asks the package manager for the launch intent of the theme manager
                        // package named here, starts it, then cancels this dialog.
                        Intent intent =   syndor.context.getPackageManager().getLaunchIntentForPackage("com.huawei.android.thememanager");
                        syndor.startActivity(intent);
                        dialog.cancel();
                    }
                });
                alert.show();
            }
        }
        else
            {
                // The close button's handler is empty; the dialog still closes because a button
                // click dismisses it.
                builder = new AlertDialog.Builder(syndor);
                builder.setTitle(syndor.getResources().getString(R.string.os_not_supported));
                builder.setMessage(syndor.getResources().getString(R.string.emui7osen));
                builder.setPositiveButton(syndor.getResources().getString(R.string.close), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id) {}
                });
            }

        // Every branch reaches this point; only the branches that set builder get a dialog.
        if (builder != null)
        {
            AlertDialog show = builder.create();
            show.show();
        }

    }
}
