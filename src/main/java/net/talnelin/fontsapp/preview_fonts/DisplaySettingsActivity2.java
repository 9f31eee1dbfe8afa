/*
 * Handles taps on the font screen's download/install button by branching on the device maker, the
 * Android API level and the button's current label. A label matching down_font starts the outer
 * activity's FontDownloadTask with a per-platform URL and target folder. A label matching
 * install_font either opens the package installer directly (Samsung on 7.x) or shows a dialog
 * whose button listeners receive this object, so they reach the activity through its this0 field.
 * Devices that are neither Samsung nor Huawei, and Samsung devices outside API 24 to 28, get no
 * response.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.io.File;

import net.talnelin.fontsapp.FileContentUri;
import net.talnelin.fontsapp.R;

class DisplaySettingsActivity2 implements View.OnClickListener {
	/**
	 * Outer activity whose views, resources, context and download task every branch uses; it is
	 * set once in the constructor.
	 */
	final Almohanad this0;

	DisplaySettingsActivity2(Almohanad a) {
		this0 = a;
	}

	@Override
	public void onClick(View v) {
		// The label is read on each click rather than cached, so the same button switches from
		// downloading to installing once its text becomes install_font; matching ignores case, and
		// a label matching neither string does nothing.
		String btnText = this0.downloadButton.getText().toString();
		// Maker checks are case-sensitive prefix tests, "samsung" in lower case here and "HUAWEI"
		// in upper case below, so a maker string in any other case matches neither branch.
		if (this0.manufacturer.startsWith("samsung")) {
				// Only API 24 through 28 have cases; on a Samsung device at any other level the
				// switch is left with nothing done.
				switch (Build.VERSION.SDK_INT) {
					case Build.VERSION_CODES.N:
					case Build.VERSION_CODES.N_MR1:

						if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.down_font)))
							this0.new FontDownloadTask().execute("https://fontstore.example/NougatFonts/almohanad.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
						else if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.install_font))) {
							// On 7.x the installer is opened directly on the file named after the
							// last segment of the download URL, in the same folder that was passed
							// to the download task.
							Intent intent2 = new Intent(Intent.ACTION_VIEW);
							File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "almohanad.apk");

							intent2.setDataAndType(FileContentUri.of(this0, file2), "application/vnd.android.package-archive");
							// NEW_TASK starts the installer in its own task, and the read grant
							// lets it open the URI built from the file for this intent only.
							intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
							this0.startActivity(intent2);
						}
						break;
					case Build.VERSION_CODES.O:
					case Build.VERSION_CODES.O_MR1:

						if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.down_font)))
							this0.new FontDownloadTask().execute("https://fontstore.example/OreoFonts/almohanad_oreo.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
						else if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.install_font))) {
							// check if the app is installed in the oreo - 8.0 - 8.1 device to delete or show fonts instruction
							if (!this0.isPackageInstalled()) {

								// When the check reports the package missing, a dialog that cannot
								// be cancelled leads on only through
								// AlmohanadUnknownSourcesListener.
								android.app.AlertDialog.Builder alertDialogBuilderStep1 = new android.app.AlertDialog.Builder(this0.context);

								alertDialogBuilderStep1.setTitle(this0.getResources().getString(R.string.note));
								alertDialogBuilderStep1
										.setMessage(this0.getResources().getString(R.string.oreo_restart) + "\n\n" + this0.getResources().getString(R.string.font_inSettings))
										.setCancelable(false)
										.setPositiveButton(this0.getResources().getString(R.string.continue_f), new AlmohanadUnknownSourcesListener(this)); //* CONTINUE
								android.app.AlertDialog alertDialogStep1 = alertDialogBuilderStep1.create();
								alertDialogStep1.show();
							} else {

								// Already-installed path: because the dialog is not cancelable,
								// the user must pick either display settings or close.
								android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this0.context);

								alertDialog.setTitle(this0.getResources().getString(R.string.info));
								alertDialog
										.setMessage(this0.getResources().getString(R.string.s_uninstall) + "\n\n" + this0.getResources().getString(R.string.steps_showFont))
										.setCancelable(false)
										.setPositiveButton(this0.getResources().getString(R.string.open_screen_setting), new DisplaySettingsListener8(this)) //* DISPLAY SETTINGS
										.setCancelable(false)
										.setNegativeButton(this0.getResources().getString(R.string.close), new InfoDialogCloseListener(this));
								android.app.AlertDialog alert2 = alertDialog.create();
								alert2.show();
							}
						}
						break;
					// Pie follows the 8.x flow but uses its own URL, the single info_pie message
					// and separate listener classes.
					case Build.VERSION_CODES.P:

							if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.down_font)))
								this0.new FontDownloadTask().execute("https://fontstore.example/PieFonts/almohanad_pie.apk", Environment.getExternalStorageDirectory() + "/AFonts/");
							else if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.install_font))) {
								// check if the app is installed in the pie device to delete or show fonts instruction
								if (!this0.isPackageInstalled()) {


									android.app.AlertDialog.Builder alertDialogBuilderStep1 = new android.app.AlertDialog.Builder(this0.context);

									alertDialogBuilderStep1.setTitle(this0.getResources().getString(R.string.note));
									alertDialogBuilderStep1
											.setMessage(this0.getString(R.string.info_pie))
											.setCancelable(false)
											.setPositiveButton(this0.getResources().getString(R.string.continue_f), new UnknownSourcesSettingsListener5(this)); //* CONTINUE
									android.app.AlertDialog alertDialogStep1 = alertDialogBuilderStep1.create();
									alertDialogStep1.show();


								} else {

									android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this0.context);

									alertDialog.setTitle(this0.getResources().getString(R.string.info));
									alertDialog
											.setMessage(this0.getResources().getString(R.string.s_uninstall) + "\n\n" + this0.getResources().getString(R.string.steps_showFont))
											.setCancelable(false)
											.setPositiveButton(this0.getResources().getString(R.string.open_screen_setting), new OpenDisplaySettingsListener5(this)) //* DISPLAY SETTINGS
											.setCancelable(false)
											.setNegativeButton(this0.getResources().getString(R.string.close), new InfoDialogCloseListener2(this));
									android.app.AlertDialog alert2 = alertDialog.create();
									alert2.show();


								}
							}
						break;
				}
		} else if (this0.manufacturer.startsWith("HUAWEI")) {
				// Huawei is handled only on API 26, 27 and 28; every other level, older or newer,
				// gets the not-supported dialog.
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
						Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ||
						Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

					// Unlike the Samsung branches, the target folder passed here has no trailing
					// slash.
					if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.down_font)))
						this0.new FontDownloadTask().execute("https://fontstore.example/HuaweiFonts/Almohanad.hwt", Environment.getExternalStorageDirectory() + "/Huawei/Themes");
					else if (btnText.equalsIgnoreCase(this0.getResources().getString(R.string.install_font))) {


						// This branch uses the support-library AlertDialog and sets its button on
						// the created dialog rather than through a builder.
						AlertDialog alertDialog = new AlertDialog.Builder(this0.context).create();
						alertDialog.setTitle(this0.getResources().getString(R.string.huaweiTheme));
						alertDialog.setMessage(this0.getResources().getString(R.string.HuaweiThemeMessage));
						alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, this0.getResources().getString(R.string.OpenThemeManager),
								new HuaweiThemeLauncher(this));
						alertDialog.show();
					}
				} else {
					// Unlike the Samsung dialogs, this one stays cancelable, so it can be
					// dismissed without pressing close.
					AlertDialog.Builder alertDialogBuilderOsNotSupported = new AlertDialog.Builder(this0.context);

					alertDialogBuilderOsNotSupported.setTitle(this0.getResources().getString(R.string.os_not_supported));
					alertDialogBuilderOsNotSupported
							.setMessage(this0.getResources().getString(R.string.emui7osar))
							.setPositiveButton(this0.getResources().getString(R.string.close), new ThemeManagerDismissListener(this));
					AlertDialog alertDialogOsNotSupported = alertDialogBuilderOsNotSupported.create();
					alertDialogOsNotSupported.show();
				}
		}
	}
}
