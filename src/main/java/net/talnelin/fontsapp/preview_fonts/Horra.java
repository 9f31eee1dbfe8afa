/*
 * Shows a preview of the Horra typeface from the bundled horra.ttf asset and manages the font
 * files downloaded for it. onCreate loads the ad banners, asks for storage permissions, styles the
 * preview texts and wires the download, custom-text and uninstall buttons to their listeners.
 * DownloadTask streams a URL into a folder behind a blocking progress dialog. On success it
 * restarts the activity, so onResume re-reads which files exist and labels the button for install
 * or download. The options menu offers to delete the first existing apk or cached theme file after
 * a confirmation dialog.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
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

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

public class Horra extends AppCompatActivity {
    com.google.android.gms.ads.AdView adView;
    private com.facebook.ads.AdView bannerAd;

    Button downloadButton;
    /**
     * Theme file under Huawei/Themes. onResume counts its presence like a downloaded apk, while
     * the delete menu checks cacheFilePath instead.
     */
    String apkPath = (Environment.getExternalStorageDirectory() + "/Huawei/Themes/Horra.hwt");
    String cacheFilePath = (Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Horra.hwt");
    Context context = this;
    String manufacturer;
    String packageName = "example.android.horra";
    /**
     * Created in onPreExecute and shared by the task's later callbacks, which AsyncTask runs on
     * the main thread only after that one.
     */
    ProgressDialog progressDialog;
    static String TAG = "Horra";

    /**
     * Takes the download URL as its first parameter and the target directory path as its second.
     * The Boolean result tells onPostExecute whether the whole body was written.
     */
    @SuppressLint({"StaticFieldLeak"})
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {
        DownloadTask() {
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean success = false;
            try {
                URL downloadURL = new URL(strings[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(downloadURL));
                // The file name is guessed from the URL, so a URL ending in /horra.apk is saved as
                // horra.apk inside the target folder.
                String fileName = URLUtil.guessFileName(String.valueOf(downloadURL), null, extension);
                HttpURLConnection connection = (HttpURLConnection) downloadURL.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();
                File directory = new File(strings[1]);
                // mkdirs also returns false when the folder already exists, so this message does
                // not stop the download. A real failure surfaces when the output stream is opened,
                // which throws into the catch below.
                if (!directory.mkdirs()) {
                    System.out.println("Error");
                }
                File file = new File(directory, fileName);
                // A file of the same name is removed first so the download is written into a new
                // file.
                if (file.exists()) {
                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream inputStream = connection.getInputStream();
                FileOutputStream fileOutput = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int downloadedSize = 0;
                // Reads up to 1024 bytes per pass until read returns -1 at the end of the stream,
                // writing only the count actually read.
                while (true) {
                    int bufferLength = inputStream.read(buffer);
                    if (bufferLength == -1) {
                        break;
                    }
                    fileOutput.write(buffer, 0, bufferLength);
                    downloadedSize += bufferLength;
                    // Progress is a percentage of a fixed divisor of 277962 bytes: after 138981
                    // bytes it reports 50, and at 277962 bytes it reports 100.
                    publishProgress((downloadedSize * 100) / 277962);
                }
                fileOutput.close();
                inputStream.close();
                return true;
            } catch (Exception e) {
                Log.e(Horra.TAG, Horra.this.getResources().getString(R.string.error) + e.getMessage());
                return success;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed whether or not the download succeeded.
            Horra.this.progressDialog.dismiss();
            if (aBoolean) {
                Horra.this.downloadButton.setText(Horra.this.getResources().getString(R.string.install_font));
                Horra.this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(Horra.this.context, R.drawable.ic_done_black_24dp), null, null);
                // On success the activity relaunches itself with its own intent. Transitions are
                // suppressed before finish and again before startActivity, so the swap is not
                // animated, and the new instance's onResume sees the downloaded file.
                Intent intent = Horra.this.getIntent();
                Horra.this.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Horra.this.finish();
                Horra.this.overridePendingTransition(0, 0);
                Horra.this.startActivity(intent);
                return;
            }
            Toast.makeText(Horra.this.getApplicationContext(), Horra.this.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the indeterminate spinner into a 0 to 100 bar. From a value
            // above 99 onward, the message switches from the percentage text to pro_font.
            Horra.this.progressDialog.setIndeterminate(false);
            Horra.this.progressDialog.setMax(100);
            Horra.this.progressDialog.setProgress(values[0]);
            Horra.this.progressDialog.setMessage(values[0] > 99 ? Horra.this.getResources().getString(R.string.pro_font) : Horra.this.getResources().getString(R.string.download) + values[0] + "%");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Horra.this.progressDialog = new ProgressDialog(Horra.this.context);
            // Back and outside touches cannot cancel the dialog, so it stays until onPostExecute
            // dismisses it. It remains indeterminate until the first chunk arrives.
            Horra.this.progressDialog.setCancelable(false);
            Horra.this.progressDialog.setMessage(Horra.this.getResources().getString(R.string.download));
            Horra.this.progressDialog.setTitle(Horra.this.getResources().getString(R.string.download_title));
            Horra.this.progressDialog.setIndeterminate(true);
            Horra.this.progressDialog.setCanceledOnTouchOutside(false);
            Horra.this.progressDialog.show();
        }
    }

    /**
     * Returns true when the package manager knows packageName; flag 1 is GET_ACTIVITIES, and only
     * NameNotFoundException is turned into false.
     */
    final boolean isAppInstalled() {
        try {
            getPackageManager().getPackageInfo(this.packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Deletes depth first, so children go before their folder, which must be empty to be removed.
     * Each failure just prints and the walk continues.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horra);
        // Build.MANUFACTURER is compared exactly, so only samsung and HUAWEI change the
        // supported-OS label; devices from other makers keep the layout's text.
        this.manufacturer = Build.MANUFACTURER;
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        // A Facebook banner of 50dp height is built in code and added to banner_container;
        // onDestroy releases it.
        this.bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        ((TextView) findViewById(R.id.tv_language)).setText(getResources().getString(R.string.language_ar));
        TextView supportOs = findViewById(R.id.tv_SupportOS);
        if (this.manufacturer.equals("samsung")) {
            supportOs.setText(getResources().getString(R.string.support_os));
        } else if (this.manufacturer.equals("HUAWEI")) {
            supportOs.setText(getResources().getString(R.string.huawei_support_os));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_horra_font));
        }
        PermissionListener7 permissionListener = new PermissionListener7(this);
        // Requests write and read access to external storage. PermissionListener7 handles the
        // outcome, and the rationale and denial dialogs use the string resources set below.
        TedPermission.Builder builder = TedPermission.with(this);
        builder.setPermissionListener(permissionListener);
        builder.setRationaleTitle(R.string.ask_p);
        builder.setRationaleMessage(R.string.needper);
        builder.setDeniedTitle(R.string.no_p);
        builder.setDeniedMessage(R.string.nope);
        builder.setRationaleConfirmText(R.string.sure);
        builder.setGotoSettingButtonText(R.string.settings);
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        builder.check();
        TextView testFont = findViewById(R.id.test_font);
        // Both preview texts use the horra.ttf asset, and each loads its own Typeface.
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/horra.ttf");
        testFont.setTypeface(custom_font2);
        TextView customText = findViewById(R.id.custom_text);
        customText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/horra.ttf"));
        this.downloadButton = findViewById(R.id.down);
        // This label and icon are only the starting state; onResume resets them from the files
        // present on storage.
        this.downloadButton.setText(getResources().getString(R.string.down_font));
        this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp), null, null);
        this.downloadButton.setOnClickListener(new InstallButtonListener(this));
        Button bt_custom_text = findViewById(R.id.bt_custom_text);
        // The toggle button starts with tag 1 and is handed to its listener together with the
        // activity.
        bt_custom_text.setTag(1);
        bt_custom_text.setText(getResources().getString(R.string.custom_text));
        bt_custom_text.setOnClickListener(new ToggleCustomTextListener2(this, bt_custom_text));
        ((Button) findViewById(R.id.uninstall_font)).setOnClickListener(new HorraUninstallClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The Facebook banner is destroyed before the activity itself.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder alertDialogBuilder;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                // Candidates are checked in this order: horra.apk, horra_oreo.apk, horra_pie.apk,
                // then the cached theme file. Only the first one found gets a dialog, each with
                // its own accept and close listeners, and a toast reports when none exists.
                File taFont = new File(Environment.getExternalStorageDirectory() + "/AFonts/horra.apk");
                File oreo_taFont = new File(Environment.getExternalStorageDirectory() + "/AFonts/horra_oreo.apk");
                File pie_taFont = new File(Environment.getExternalStorageDirectory() + "/AFonts/horra_pie.apk");
                File cacheFile = new File(this.cacheFilePath);
                if (taFont.exists()) {
                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new HorraApkDeleteListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new HorraApkCloseListener(this));
                    alertDialogBuilder.show();
                } else if (oreo_taFont.exists()) {
                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new HorraOreoApkDeleteListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new HorraOreoApkCloseListener(this));
                    alertDialogBuilder.show();
                } else if (pie_taFont.exists()) {
                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new HorraPieApkDeleteListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new HorraPieApkCloseListener(this));
                    alertDialogBuilder.show();
                } else if (cacheFile.exists()) {
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this);
                    alertDialogBuilder2.setTitle(getResources().getString(R.string.delete_file));
                    // The cache case uses its own message, delete_file_info_cache.
                    alertDialogBuilder2.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    alertDialogBuilder2.setPositiveButton(getResources().getString(R.string.accept), new HorraCacheDeleteListener(this));
                    alertDialogBuilder2.setNegativeButton(getResources().getString(R.string.close), new HorraCacheCloseListener(this));
                    alertDialogBuilder2.show();
                } else {
                    Toast.makeText(this.context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including the relaunch after a download, so the
        // button reflects the files currently on storage.
        super.onResume();
        File oreo_taFont = new File(Environment.getExternalStorageDirectory() + "/AFonts/horra_oreo.apk");
        File pie_taFont = new File(Environment.getExternalStorageDirectory() + "/AFonts/horra_pie.apk");
        // Despite its variable name, this is apkPath, the Huawei/Themes/Horra.hwt file, not the
        // .cache copy.
        File cacheFile = new File(this.apkPath);
        // Any one of the four files is enough for the install label and done icon; otherwise the
        // download label and icon are restored.
        if (new File(Environment.getExternalStorageDirectory() + "/AFonts/horra.apk").exists() || oreo_taFont.exists() || pie_taFont.exists() || cacheFile.exists()) {
            this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp), null, null);
            this.downloadButton.setText(getResources().getString(R.string.install_font));
            return;
        }
        this.downloadButton.setText(getResources().getString(R.string.down_font));
        this.downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp), null, null);
    }
}
