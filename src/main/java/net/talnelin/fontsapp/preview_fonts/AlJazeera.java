/*
 * Shows a preview screen for one Arabic font. It renders sample text in a bundled asset typeface,
 * loads two banner ads, requests storage permissions and hands button clicks to listener classes
 * that receive this activity. DownloadFileTask fetches a file over HTTP into an external-storage
 * folder, shows progress in a ProgressDialog and, on success, relaunches the activity. onResume
 * sets the download button's label and icon according to whether any of three APK files under
 * AFonts or the Huawei theme file exists. The options menu offers to delete the first of those
 * files it finds. The activity and the task share the downloadButton, progressDialog and context
 * fields, and use them only on the UI thread.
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
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;

public class AlJazeera extends AppCompatActivity {

    /**
     * Set in onCreate from Build.MANUFACTURER and compared, case-sensitively, with exactly two
     * values.
     */
    String manufacturer;

    /**
     * This initializer captures the activity itself, so the inner task and the toasts can use it
     * wherever a Context is needed.
     */
    Context context = this;

    Button downloadButton;
    /**
     * Created in DownloadFileTask.onPreExecute and dismissed in onPostExecute; it stays null until
     * the first download starts.
     */
    ProgressDialog progressDialog;

    String packageName = "talnelin.android.aljazeera";
    /**
     * Both paths are built once, when the instance is created, from the external storage root.
     * onResume checks the theme file, while the delete menu checks the cache file.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/AlJazeera.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/AlJazeera.hwt";

    AdView adView;

    private com.facebook.ads.AdView bannerAd;
    static String TAG = "AlJazeera";

    /**
     * The lookup throws NameNotFoundException when the package is absent, and that exception is
     * turned into false; any successful lookup gives true.
     */
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Works depth-first, deleting a directory's children before the directory itself, because
     * File.delete fails on a non-empty directory. A failed delete prints a message, and the
     * remaining deletions still run.
     */
    void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursively(child);
        }
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_jazeera);

        manufacturer = android.os.Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_ar));

        TextView supportOs = findViewById(R.id.tv_SupportOS);

        // Any other manufacturer keeps the text that tv_SupportOS has in the layout; both
        // comparisons are exact-case.
        if (manufacturer.equals("samsung")) {
            supportOs.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            supportOs.setText(getResources().getString(R.string.huawei_support_os));
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_aljazeera_font));
        }

        // The storage permission check runs on every creation of the screen, and its outcome is
        // handled by this listener, which is given the activity.
        PermissionResultListener3 allowP1 = new PermissionResultListener3(this);

        TedPermission.with(this)
                .setPermissionListener(allowP1)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .check();


        TextView testFont = findViewById(R.id.test_font);
        // Both text views use the same asset typeface, so the fixed sample and the user's custom
        // text both preview this font.
        testFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aljazeerab.ttf"));

        TextView customTextFont = findViewById(R.id.custom_text);
        customTextFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/aljazeerab.ttf"));

        downloadButton = findViewById(R.id.down);

        // This is only the initial label. onResume runs after onCreate and may replace it with the
        // install label and the done icon.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable downloadImage = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadImage, null, null);

        downloadButton.setOnClickListener(new DownloadClickListener8(this));

        final Button change = findViewById(R.id.bt_custom_text);
        // The tag value 1 records the button's starting state for CustomTextClickListener13, which
        // also receives the button itself.
        change.setTag(1);
        change.setText(getResources().getString(R.string.custom_text));
        change.setOnClickListener(new CustomTextClickListener13(this, change));

        Button uninstall = findViewById(R.id.uninstall_font);

        uninstall.setOnClickListener(new UninstallClickListener12(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // These are the same three APK paths that onResume checks.
        File firstVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera.apk");
        File secondVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_oreo.apk");
        File thirdVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_pie.apk");

        File cacheFile = new File(cacheFilePath);


        switch (id) {

            case android.R.id.home:
                finish();
                return true;
            // Only the first existing file, checked in the order plain, oreo, pie, cache, gets a
            // dialog, each with its own pair of listeners. For example, if both the oreo and the
            // pie APKs exist, only the oreo dialog appears. The cache case uses a different
            // message.
            case R.id.action_delete_file_font:
                if (firstVersion.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AlJazeera.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteFileConfirmListener2(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteFileCancelListener2(this));

                    builder.show();
                } else if (secondVersion.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AlJazeera.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteOreoConfirmListener4(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoCancelListener4(this));

                    builder.show();
                } else if (thirdVersion.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AlJazeera.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeletePieConfirmListener4(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeletePieCancelListener4(this));

                    builder.show();
                } else if (cacheFile.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(AlJazeera.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteCacheConfirmListener4(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheCancelListener5(this));
                    builder.show();
                } else {
                    Toast toast = Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT);
                    toast.show();
                }

            // The delete case has no return, so control falls through to here, and the method's
            // result comes from the superclass call below.
            default:
                //  Do nothing.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        File firstVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera.apk");
        File secondVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_oreo.apk");
        File thirdVersion = new File(Environment.getExternalStorageDirectory() + "/AFonts/alJazeera_pie.apk");

        final File installedFile = new File(themeFilePath);


        // Any one of the four files is enough to show the install label and the done icon.
        if (firstVersion.exists() || secondVersion.exists() || thirdVersion.exists() || installedFile.exists()) {
            Drawable doneImage = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, doneImage, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable downloadImage = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadImage, null, null);
        }
    }


    // Downloads the font file from params[0] into the folder params[1], showing progress.
    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {


        /**
         * Runs on a background thread. It returns true only if the whole body completes; any
         * exception is logged, and false is returned.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            Boolean flag = false;
            try {
                URL url = new URL(params[0]);
                // No content disposition is passed, so the saved name is derived from the URL
                // alone.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String filename = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoOutput(false);
                httpURLConnection.connect();

                String pathName = params[1];
                File direct = new File(pathName);

                // mkdirs also returns false when the folder already exists, so the message is
                // printed in that case too and the download still proceeds.
                if (!direct.mkdirs()) {
                    System.out.println("Error");
                }

                File file = new File(direct, filename);

                // Deleting an existing file of the same name first means the new download replaces
                // it.
                if (file.exists()) {

                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }

                InputStream inputStream = httpURLConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int total = 0;
                int count;

                // This fixed size, not a value read from the response, is the denominator for
                // 100%. Worked example: after 138981 bytes, (138981 * 100) / 277962 = 50. A
                // response longer than this size yields values above 100.
                int fileLength=277962;

                while ((count = inputStream.read(buffer)) != -1) {
                    total += count;

                    fileOutputStream.write(buffer, 0, count);

                    // Integer division truncates. total * 100 stays within int range while total
                    // is below about 21 million bytes.
                    int percentage = ((total * 100 ) / fileLength);

                    // Called after every read of up to 1024 bytes, so onProgressUpdate often
                    // receives the same percentage several times in a row.
                    publishProgress(percentage);

                }

                fileOutputStream.close();

                inputStream.close();
                flag = true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }

            return flag;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the UI thread after doInBackground, so the dialog is dismissed before the
            // activity is restarted or the error toast appears.
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable doneImage = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, doneImage, null, null);

                // Relaunching with the activity's own intent rebuilds the screen, so onCreate and
                // onResume run again. The no-animation flag and the overridePendingTransition(0,
                // 0) calls around finish and startActivity suppress the closing and opening
                // transitions.
                final Intent intent = getIntent();

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                overridePendingTransition(0, 0);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            } else Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, by the back key or by a touch outside it, and it
            // stays indeterminate until the first progress value arrives.
            progressDialog = new ProgressDialog(context);

            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));

            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

        }

        @Override
        protected void onProgressUpdate(final Integer... values) {
            super.onProgressUpdate(values);
            // Switches to a determinate 0–100 bar on the first update; later updates repeat these
            // settings harmlessly.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);

            String msg;
            // Any value above 99, including those past 100 when the response exceeds the fixed
            // size, shows the pro_font message instead of a percentage.
            if (values[0] > 99) {
                msg=getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0] + "%";
            }

            progressDialog.setMessage(msg);
        }
    }
}
