/*
 * Shows a preview screen for one font loaded from the app's assets, with two banner ads, a
 * storage-permission request and buttons whose listeners download, install or uninstall the font.
 * The download button's label and icon act as shared state. onResume sets them to the install
 * label when any of three package files or the theme file exists on external storage, and to the
 * download label otherwise. DownloadFileTask saves a URL into a folder on a worker thread, reports
 * percentage progress to a dialog held by the activity, and restarts the activity when it
 * succeeds. The options menu can delete the first downloaded file it finds, after a confirmation
 * dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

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

public class Naskh extends AppCompatActivity {

    /**
     * Used as the log tag when the download task logs an error.
     */
    static String TAG = "Naskh";
    /**
     * Holds the activity itself so inner classes such as DownloadFileTask have a Context for the
     * progress dialog, drawables and toasts.
     */
    Context context = this;
    /**
     * packageName is the package that isFontInstalled looks up; manufacturer stays null until
     * onCreate fills it from Build.MANUFACTURER.
     */
    String packageName="example.android.naskh", manufacturer;
    /**
     * onResume checks this theme file when it picks the button label.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Naskh.hwt";
    /**
     * Only the delete menu item checks this cached copy, not onResume.
     */
    String cachedThemeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Naskh.hwt";
    private com.facebook.ads.AdView bannerAdView;
    AdView adView;
    /**
     * A new dialog is created in each download's onPreExecute, so onProgressUpdate and
     * onPostExecute depend on onPreExecute having run first.
     */
    ProgressDialog progressDialog;
    Button downloadButton;

    // Check app if installed
    final boolean isFontInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when no package with this name is
            // installed, so reaching the return means it is present; the flag only affects which
            // details come back.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    // Delete a file or a folder with its contents
    void deleteRecursively(File f) {
        // Children are deleted first because File.delete fails on a directory that is not empty.
        if (f.isDirectory()) {
            for (File c : f.listFiles())
                deleteRecursively(c);
        }
        // A failed delete is only printed, and the caller gets no result.
        if (!f.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naskh);
        // Later compared with exact, case-sensitive equals, so a manufacturer matching neither
        // check leaves the supported-OS text as the layout sets it.
        manufacturer = Build.MANUFACTURER;//Get Phone Manufacturer
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // This second banner is built in code and added to the layout container, unlike the
        // layout-defined AdView; onDestroy releases it.
        bannerAdView=new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        TextView tv_language=findViewById(R.id.tv_language);
        tv_language.setText(getResources().getString(R.string.language_ar));
        TextView tv_SupportOS=findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")){
            tv_SupportOS.setText(getResources().getString(R.string.support_os));
        }else if (manufacturer.equals("HUAWEI")){
            tv_SupportOS.setText(getResources().getString(R.string.huawei_support_os));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_naskh_font));
        }
        // Request storage permissions
        StoragePermissionListener permissionlistener = new StoragePermissionListener(this);
        // The check runs on every onCreate; StoragePermissionListener receives the grant or denial
        // result.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                .check();

        // Set custom Fonts
        TextView tv_font = findViewById(R.id.test_font);
        // The same asset is loaded again below into a separate Typeface for the second TextView.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/naskh.ttf");
        tv_font.setTypeface(myFont);
        TextView custom_text = findViewById(R.id.custom_text);
        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/naskh.ttf");
        custom_text.setTypeface(myFont1);

        //Main Button - downloadButton(down-install font)
        downloadButton = findViewById(R.id.down);
        // Initial label only; onResume runs after onCreate and resets label and icon from the
        // files present on disk.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        // Set image above text
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        downloadButton.setOnClickListener(new DownloadFontClickListener(this));

        final Button button = findViewById(R.id.bt_custom_text);
        // The tag is set to 1 before the listener is attached, so the listener sees that value on
        // the first click.
        button.setTag(1);
        button.setText(getResources().getString(R.string.custom_text));
        button.setOnClickListener(new CustomTextClickListener12(this, button));

        Button bt_uninstall_font=findViewById(R.id.uninstall_font);
        bt_uninstall_font.setOnClickListener(new UninstallFontClickListener2(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Null check guards the destroy call before the activity's own teardown.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The home arrow enabled in onCreate closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Only the first existing file, checked in the order file1, file2, file3, file4, gets a
        // dialog. For example, if naskh.apk and naskh_pie.apk both exist, only the naskh.apk
        // dialog appears. The cache file gets its own message string.
        if (id == R.id.action_delete_file_font){
            File file1 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh.apk");
            File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh_oreo.apk");
            File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh_pie.apk");
            File file4 = new File(cachedThemeFilePath);

            if (file1.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteFileListener(this))
                        .setNegativeButton(getResources().getString(R.string.close), new CancelDeleteFileListener(this));
                AlertDialog alert = builder.create();
                alert.show();
            } else if (file2.exists()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteOreoListener4(this))
                        .setNegativeButton(getResources().getString(R.string.close), new CancelDeleteOreoListener3(this));
                AlertDialog alert = builder.create();
                alert.show();
            }else if (file3.exists()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeletePieListener4(this))
                        .setNegativeButton(getResources().getString(R.string.close), new CancelDeletePieListener3(this));
                AlertDialog alert = builder.create();
                alert.show();
            }else if (file4.exists()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                builder.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteCacheListener3(this))
                        .setNegativeButton(getResources().getString(R.string.close), new CancelDeleteCacheListener3(this));
                AlertDialog alert = builder.create();
                alert.show();
            }else {
                // Shown when none of the four files exists.
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }
        // Returns the superclass result even after the delete item has been handled here.
        return super.onOptionsItemSelected(item);
    }

    //On resume manipulate button text and icon
    @Override
    public void onResume() {
        super.onResume();
        File file1 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh.apk");
        File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh_oreo.apk");
        File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskh_pie.apk");
        File file4 = new File(themeFilePath);
        // Any one of the four files is enough to switch to the install label; the check reruns
        // each time the activity resumes.
        if (file1.exists()||file2.exists()||file3.exists()||file4.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }

    //Download font directly using AsyncTask
    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            Boolean flag = false;

            try {
                // params[0] is the download URL and params[1] is the target folder.
                URL url = new URL(params[0]);
                File file;
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The file name is guessed from the URL, so a URL ending in naskh.apk saves as
                // naskh.apk.
                String fileName= URLUtil.guessFileName(String.valueOf(url), null, fileExtension);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();
                String PATH = params[1];
                File file1 = new File(PATH);
                // mkdirs returns false both when creation fails and when the folder already
                // exists; in either case the download continues.
                if (!file1.mkdirs()) {
                    System.out.println("Error");
                }
                file = new File(file1, fileName);
                // Any earlier file with the same name is removed before the new bytes are written.
                if (file.exists()){
                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream is = c.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);

                // Reads 1024-byte chunks and publishes progress after each chunk.
                byte[] buffer = new byte[1024];
                int len1;
                int total = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    // Integer percentage with truncation; after 138981 bytes, 138981 * 100 /
                    // 277962 = 50. The value goes above 100 once the total passes the divisor.
                    int progress = total * 100 / 277962;
                    publishProgress(progress);
                }
                fos.close();
                is.close();
                flag = true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // The dialog is dismissed before either outcome is handled.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                // Restarts this activity with its own intent and with transitions suppressed, so
                // the new instance runs onCreate and onResume again against the downloaded file.
                Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from an indeterminate spinner to a 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String msg = "";
            // Values of 100 and above show the processing message instead of a percentage; for
            // example, 57 shows the download text followed by "57%".
            if (progress[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + progress[0] + "%";
            }

            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // A fresh dialog for each run, which cannot be cancelled by the back key or an outside
            // touch while the download runs.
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
