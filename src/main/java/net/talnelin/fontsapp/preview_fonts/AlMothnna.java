/*
 * Shows a preview screen for one bundled typeface and manages the files used to install it on the
 * device. onCreate builds the screen, loads two ad banners, asks for storage permissions and hands
 * the download, custom-text and uninstall buttons to listener objects that receive this activity.
 * onResume looks for the downloaded package or theme files in external storage and switches the
 * download button between a download label and an install label. The options menu offers to delete
 * whichever of those files it finds first. FontDownloadTask streams a URL into a directory on a
 * background thread, reports percentages to a shared progress dialog and restarts the activity
 * once the file is written.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;

public class AlMothnna extends AppCompatActivity {
    /**
     * Log tag used when a download fails in the background task.
     */
    static String TAG = "AlMothnna";
    /**
     * The activity itself, kept as a Context so the nested task and the toasts can reach it.
     */
    Context context = this;
    /**
     * Set in onCreate from Build.MANUFACTURER and compared case-sensitively to pick the
     * supported-OS text.
     */
    String manufacturer;
    Button downloadButton;
    /**
     * Shared by the download task's callbacks: created in onPreExecute, updated in
     * onProgressUpdate and dismissed in onPostExecute.
     */
    ProgressDialog progressDialog;
    /**
     * Package name probed by isAppInstalled.
     */
    String packageName = "example.android.almothnna";
    /**
     * Theme file that onResume checks to choose the button label; the cache path on the next line
     * is the copy the delete menu looks for instead. Both are built from the external storage root
     * when the activity object is constructed.
     */
    String themeFilePath= Environment.getExternalStorageDirectory() + "/Huawei/Themes/Almothnna.hwt";
    String cacheThemeFilePath= Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Almothnna.hwt";

    /**
     * Returns true when the package manager has info for packageName; a NameNotFoundException
     * means no such package is installed, so it returns false.
     */
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*Delete a file or a directory with all its contents.*/
    void deleteRecursive(File fileOrDirectory) {
        // Children are removed first because File.delete only removes a directory once it is
        // empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        // A failed delete only prints a message and nothing is thrown, so the caller's loop
        // carries on with the remaining siblings.
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }

    /*Ad banners*/
    AdView adView;
    /**
     * Second banner, created in code rather than taken from the layout, and released in onDestroy.
     */
    private com.facebook.ads.AdView bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*Start an Activity*/
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find no views.
        setContentView(R.layout.activity_al_mothnna);

        /*Identify device manufacturer*/
        manufacturer = Build.MANUFACTURER;

        /*Google AdView banner*/
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*Facebook banner*/
        bannerAd = new com.facebook.ads.AdView(this,"YOUR_PLACEMENT_ID",com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer=(LinearLayout)findViewById(R.id.banner_container);
        // The banner is placed inside the layout's container before it starts loading.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView tv = findViewById(R.id.tv_language);
        tv.setText(getResources().getString(R.string.language_ar));

        TextView tv_supportOs = findViewById(R.id.tv_SupportOS);
        // Only these two exact manufacturer strings change the text; any other device keeps the
        // text from the layout.
        if (manufacturer.equals("samsung")){
            tv_supportOs.setText(getResources().getString(R.string.support_os));
        }else if(manufacturer.equals("HUAWEI")){
            tv_supportOs.setText(getResources().getString(R.string.huawei_support_os));
        }

        /*Action bar setup*/
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_almothnna_font));
        }

        /*Request storage permissions*/
        final EmptyPermissionListener dialogPermissionListener =
                new EmptyPermissionListener(AlMothnna.this);
        // Requests read and write access to external storage, which the download, the file checks
        // in onResume and the delete menu depend on; the listener receives the outcome, and the
        // rationale and denial dialogs use the given strings.
        TedPermission.with(AlMothnna.this)
                .setPermissionListener(dialogPermissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView testfont = findViewById(R.id.test_font);
        // Both views load the same bundled asset, so the sample text and the user's own text show
        // the same face.
        testfont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/almothnna.ttf"));
        final TextView customText = findViewById(R.id.custom_text);
        customText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/almothnna.ttf"));

        /*Button for downloading fonts*/
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        // The label and icon set here are overwritten in onResume, which runs after onCreate and
        // checks for downloaded files.
        downloadButton.setOnClickListener(new DownloadClickListener3(this));

        /*Show TextView to customize font*/
        final Button customFont = findViewById(R.id.bt_custom_text);
        // The tag is stored on the button, and the listener receives the button itself so it can
        // read that tag.
        customFont.setTag(1);
        customFont.setText(getResources().getString(R.string.custom_text));
        customFont.setOnClickListener(new CustomTextClickListener7(this, customFont));

        /*remove font*/
        Button uninstallFont = findViewById(R.id.uninstall_font);
        uninstallFont.setOnClickListener(new UninstallClickListener7(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The code-created banner is released before the superclass tears the activity down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /*Title bar actions: delete the downloaded font files or return to the previous activity*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen. The delete action shows at most one dialog, for the first file
        // found in the order plain package, Oreo package, Pie package, cached theme, and shows a
        // toast when none of them exists.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            case R.id.action_delete_file_font:
                // These names under /AFonts are the same three package files that onResume checks.
                File deleteFileApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna.apk");
                File deleteFileApkOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna_oreo.apk");
                File deleteFileApkPie = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna_pie.apk");
                File deleteFileHw = new File(cacheThemeFilePath);
                if (deleteFileApk.exists()) {
                    AlertDialog.Builder deletefileAlert = new AlertDialog.Builder(this);
                    deletefileAlert.setTitle(getResources().getString(R.string.delete_file));
                    deletefileAlert.setMessage(getResources().getString(R.string.delete_file_info));
                    deletefileAlert.setPositiveButton(getResources().getString(R.string.accept), new DeleteAppApkConfirmListener(this));
                    deletefileAlert.setNegativeButton(getResources().getString(R.string.close), new DeleteAppApkCancelListener(this));
                    deletefileAlert.show();
                } else if (deleteFileApkOreo.exists()) {
                    AlertDialog.Builder deletefileAlertOreo = new AlertDialog.Builder(this);
                    deletefileAlertOreo.setTitle(getResources().getString(R.string.delete_file));
                    deletefileAlertOreo.setMessage(getResources().getString(R.string.delete_file_info));
                    deletefileAlertOreo.setPositiveButton(getResources().getString(R.string.accept), new AlMothnnaDeleteListener(this));
                    deletefileAlertOreo.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoApkCancelListener2(this));
                    deletefileAlertOreo.show();
                } else if (deleteFileApkPie.exists()) {
                    AlertDialog.Builder deletefileAlertPie = new AlertDialog.Builder(this);
                    deletefileAlertPie.setTitle(getResources().getString(R.string.delete_file));
                    deletefileAlertPie.setMessage(getResources().getString(R.string.delete_file_info));
                    deletefileAlertPie.setPositiveButton(getResources().getString(R.string.accept), new DeletePieApkConfirmListener3(this));
                    deletefileAlertPie.setNegativeButton(getResources().getString(R.string.close), new DeletePieApkCancelListener(this));
                    deletefileAlertPie.show();
                } else if (deleteFileHw.exists()) {
                    AlertDialog.Builder deletefileHwAlert = new AlertDialog.Builder(this);
                    deletefileHwAlert.setTitle(getResources().getString(R.string.delete_file));
                    // The cached theme gets its own message string, unlike the three package
                    // files.
                    deletefileHwAlert.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    deletefileHwAlert.setPositiveButton(getResources().getString(R.string.accept), new DeleteThemeCacheConfirmListener(this));
                    deletefileHwAlert.setNegativeButton(getResources().getString(R.string.close), new DeleteThemeCacheCancelListener(this));
                    deletefileHwAlert.show();
                }
                else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }

        }
        // The delete case and any unknown item both reach this line and return the superclass
        // result; only home returns true directly.
        return super.onOptionsItemSelected(item);
    }

    /*Checking for Font files and Subsequent Changes in Download Button*/
    @Override
    public void onResume() {
        super.onResume();
        File apkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna.apk");
        File apkAndoreoFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna_oreo.apk");
        File apkAndPieFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/", "almothnna_pie.apk");
        File hwtFile = new File(themeFilePath);
        // Any one of the four files is enough to show the install label and the check icon; for
        // example, if only the Pie package exists, the button still switches.
        if (apkFile.exists() || apkAndoreoFile.exists() || apkAndPieFile.exists()|| hwtFile.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }

    /* --------------- Download Font Task --------------- */
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Runs off the UI thread. arg0[0] is the URL and arg0[1] the target directory, and the
         * result is true only when the whole response body has been written and the output file
         * closed.
         */
        @Override
        protected Boolean doInBackground(String... arg0) {
            Boolean result = false;
            try {
                URL urlCheck = new URL(arg0[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(urlCheck));
                // The saved file name is derived from the URL, with the extension MimeTypeMap
                // extracts passed as a hint.
                String filename = URLUtil.guessFileName(String.valueOf(urlCheck), null, extension);
                URL url = new URL(arg0[0]);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();
                String PATH = arg0[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists; in that case the
                // message prints and the download still continues.
                if (!file.mkdirs()) {System.out.println("Error");}
                File outputFile = new File(file, filename);
                // Any older copy is removed first, so the new bytes do not land in a stale file; a
                // failed delete only prints a message.
                if (outputFile.exists()) {
                    if (!outputFile.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream is = c.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int len1000 = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    len1000 += len1;
                    // The running byte total is scaled with integer division by 277962: after
                    // 138981 bytes it reports 50, after 277962 bytes it reports 100, and any
                    // further bytes give values above 100.
                    publishProgress(len1000 * 100 / 277962);
                }
                fos.close();
                // Set only after the output stream has closed, so an exception during the copy
                // leaves the result false.
                result = true;
                is.close();
            } catch (Exception e) {
                // Any failure, whether a malformed URL or an I/O error, is logged with the error
                // string, and the task then reports false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The dialog is dismissed in both outcomes before the result is handled.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                //Restart ACTIVITY
                final Intent intent = getIntent();
                // Restarts this activity with its own intent and with transitions suppressed, so
                // onCreate and onResume run again and rebuild the screen from the files now
                // present.
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            } else {
                // On failure the screen stays as it was and only a short toast is shown.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from the spinning state set in onPreExecute to
            // a 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            int val = values[0];
            String msg = "";
            // Values of 100 or more show the processing text instead of a percentage; for example,
            // 42 shows the download label followed by "42%".
            if (val > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built on the UI thread before doInBackground starts. Cancellation is disabled both
            // by back and by outside touches, so the dialog stays up until onPostExecute dismisses
            // it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

}
