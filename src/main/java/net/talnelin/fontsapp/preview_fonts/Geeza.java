/*
 * Shows a preview of the Geeza font from a bundled asset, loads two banner ads and asks for
 * storage permissions. It also manages downloaded copies of the font under /AFonts and a Huawei
 * theme file. onResume switches the download button between "download" and "install" depending on
 * which of those files exist, and the options menu offers to delete the first one found.
 * DownloadFileTask streams a URL into a folder behind a modal progress dialog, then restarts the
 * activity so the button state is recomputed. downloadButton, progressDialog and context are
 * shared between the activity and the task, and downloadButton must be set in onCreate before
 * onResume or the task touch it.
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

import com.google.android.gms.ads.AdView;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

public class Geeza extends AppCompatActivity {
  /**
   * Log tag used when the background download fails.
   */
  static  String TAG = "Geeza";

    private com.facebook.ads.AdView bannerAd;

    /**
     * The field initializer runs on the activity instance, so context is the activity itself. The
     * toast, the task's progress dialog and the task's icon lookup all use it.
     */
    Context context = this;
    Button downloadButton;
    ProgressDialog progressDialog;

    /**
     * Package name that isInstalled looks up in the package manager.
     */
    String fontPackageName = "fontstudio.android.geeza";
    String manufacturer;
    AdView adView;

    /**
     * onResume checks hwtPath, while the delete menu checks cachedHwtPath inside the .cache
     * subfolder, so each path drives a different decision.
     */
    String hwtPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Geeza.hwt";
    String cachedHwtPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Geeza.hwt";

    /**
     * Reports installed when getPackageInfo succeeds and not installed when it throws
     * NameNotFoundException; the GET_ACTIVITIES flag only shapes the returned info, not the
     * answer.
     */
    final boolean isInstalled(){
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(fontPackageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException exception){
            return false;
        }
    }

    /**
     * Depth-first delete: children are removed before their directory, because a directory can
     * only be deleted once it is empty. A failed delete prints "Error" and does not stop the walk.
     */
    void deleteRecursively(File file){
        if (file.isDirectory()){
            for (File child : file.listFiles())
                deleteRecursively(child);
        }
        if (!file.delete()){
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geeza);

        // Build.MANUFACTURER is compared case-sensitively below, so "samsung" and "HUAWEI" must
        // match exactly.
        manufacturer = android.os.Build.MANUFACTURER;

        com.google.android.gms.ads.MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The second banner is created in code and added to banner_container; onDestroy destroys
        // it before the activity goes away.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        ((TextView)findViewById(R.id.tv_language)).setText(getResources().getString(R.string.language_ar));
        TextView supportOs = findViewById(R.id.tv_SupportOS);

        // Any other manufacturer leaves tv_SupportOS with the text from the layout.
        if (manufacturer.equals("samsung"))
            supportOs.setText(getResources().getString(R.string.support_os));
        else if (manufacturer.equals("HUAWEI"))
            supportOs.setText(getResources().getString(R.string.huawei_support_os));

        // getSupportActionBar returns null when the theme has no action bar, so the back arrow and
        // title are only set when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle( getResources().getString(R.string.title_geeza_font));
        }

        // Requests both storage permissions, showing rationale and denial dialogs from string
        // resources; the outcome is delivered to PermissionGrantListener.
        PermissionGrantListener permissionlistener = new PermissionGrantListener(this);
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView testFont = findViewById(R.id.test_font);
        // Both preview views load the same asset file into separate Typeface objects.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/geeza.ttf");
        testFont.setTypeface(typeFace);
        TextView customText = findViewById(R.id.custom_text);
        Typeface typeFace_2 = Typeface.createFromAsset(getAssets(), "fonts/geeza.ttf");
        customText.setTypeface(typeFace_2);

        // Assigned here so that onResume, which always runs after onCreate, and the download task
        // can update it; the default download text and icon are set first.
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable download_icon = ContextCompat.getDrawable(Geeza.this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, download_icon, null, null);
        downloadButton.setOnClickListener(new DownloadClickListener5(this));


        final Button customTextButton = findViewById(R.id.bt_custom_text);
        // The custom-text button starts with tag 1 and is passed, together with the activity, to
        // its click listener.
        customTextButton.setTag(1);
        customTextButton.setText(getResources().getString(R.string.custom_text));
        customTextButton.setOnClickListener(new CustomTextClickListener9(this, customTextButton));

        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new UninstallClickListener9(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates font_op, which supplies the action_delete_file_font item handled below.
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
        switch (item.getItemId()){
            case android.R.id.home:
                this.finish();
                return true;

            // Checks in priority order: geeza.apk, then geeza_oreo.apk, then geeza_pie.apk, then
            // the cached theme file, and shows at most one dialog, wired to the listeners for the
            // first file found. If none exists, only a toast appears. This case has no return, so
            // control continues to super.onOptionsItemSelected.
            case R.id.action_delete_file_font:
                final File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza.apk");
                final File file_2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_oreo.apk");
                final File file_3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_pie.apk");
                final File cachedHwtFile = new File(cachedHwtPath);

                if (file.exists()) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteFileConfirmListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteFileCancelListener(this));
                    builder.show();

                } else if (file_2.exists()){
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteOreoConfirmListener2(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoCancelListener2(this));
                    builder.show();
                } else if (file_3.exists()){
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeletePieConfirmListener2(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeletePieCancelListener2(this));
                    builder.show();
                } else if (!cachedHwtFile.exists()) {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                } else {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    // The cache dialog uses its own message, delete_file_info_cache, instead of
                    // delete_file_info.
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new GeezaDeleteCacheClickListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheCancelListener3(this));
                    builder.show();
                }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Re-evaluated on every resume, so the button reflects files that were added or deleted
        // while the activity was in the background.
        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza.apk");
        File file_2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_oreo.apk");
        File file_3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/geeza_pie.apk");
        File hwtFile = new File(hwtPath);
        // Any one of the three APKs or the uncached .hwt switches the button to "install"; only
        // when all four are absent does it go back to "download".
        if (file.exists() || file_2.exists() || file_3.exists() || hwtFile.exists()){
            Drawable icon_install = ContextCompat.getDrawable(Geeza.this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon_install, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable download_icon = ContextCompat.getDrawable(Geeza.this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, download_icon, null, null);
        }
    }

    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... voids) {
            Boolean taskFlag = false;
            try {
                URL url = new URL(voids[0]);
                // The file name is guessed from the URL and its extension; for a URL ending in
                // /geeza.apk this gives geeza.apk.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                String PATH = voids[1];

                File folder = new File(PATH);

                // mkdirs also returns false when the folder already exists, so "Error" can be
                // printed even though the download proceeds normally.
                if (!folder.mkdirs()){
                    System.out.println("Error");

                }
                File file = new File(folder, fileName);
                // Any earlier copy with the same name is removed before writing.
                if (file.exists()) {
                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream inputStream = urlConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Reads in 1 KB chunks and writes each chunk as soon as it is read.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int per = 0;
                int downloaded = 0;
                while ((len1 = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len1);
                    downloaded += len1;
                    // progress is measured against the font package's fixed size in bytes
                    per = downloaded * 100 / 277962;
                    publishProgress(per);
                }
                fileOutputStream.close();

                inputStream.close();
                // Only reached when the whole stream is written and both streams are closed; any
                // exception along the way leaves the result false.
                taskFlag = true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                taskFlag = false;
            }

            return taskFlag;
        }

        @Override
        protected void onPostExecute(Boolean flag) {
            super.onPostExecute(flag);
            // Dismisses the dialog that onPreExecute opened, whether the download succeeded or
            // not.
            progressDialog.dismiss();
            if (flag) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable icon_install = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon_install, null, null);
                // Restarts the activity with its own launching intent and no animation, so
                // onCreate and onResume run again against the new file.
                Intent i = getIntent();

                overridePendingTransition(0, 0);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Geeza.this.finish();
                overridePendingTransition(0, 0);
                startActivity(i);

            }
            else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the spinner into a 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            // Values above 99 show pro_font instead of a percentage; for example, 42 shows the
            // download text followed by "42%", and 100 shows pro_font.
            String msg = values[0] > 99 ? getResources().getString(R.string.pro_font) : getResources().getString(R.string.download) + values[0] + "%";
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so progressDialog exists before any
            // progress update or onPostExecute. It cannot be cancelled by back or by an outside
            // touch.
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
