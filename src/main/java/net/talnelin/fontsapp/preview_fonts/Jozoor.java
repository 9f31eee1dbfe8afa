/*
 * Shows a preview of the bundled Jozoor font and manages downloading, installing and deleting its
 * font files on external storage. onCreate builds the screen, loads the banner ads, requests
 * storage permissions and wires the buttons to listener classes that receive this activity.
 * DownloadFontTask fetches a file on a background thread while a shared ProgressDialog reports
 * progress; on success it restarts the activity. onResume checks four fixed file paths to choose
 * the download button's label and icon, and the delete menu action checks a similar set in a fixed
 * order.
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
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class Jozoor extends AppCompatActivity {
    /**
     * Created in DownloadFontTask.onPreExecute and then updated and dismissed by the same task, so
     * it is null until a download starts.
     */
    ProgressDialog progressDialog;
    Context context = this;
    String jozoorPackageName = "com.example.fonts.jozoor";
    /**
     * The Huawei theme path that onResume checks; the delete menu checks the hidden .cache copy in
     * the next field instead.
     */
    String fontFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Jozoor.hwt";
    String cachedFontFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Jozoor.hwt";
    String manufacturer;
    static String TAG = "Jozoor";

    /**
     * Returns true only when the package manager finds the package; a NameNotFoundException means
     * it is absent and gives false.
     */
    final boolean isJozoorInstalled() {
        boolean bool = false;
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(jozoorPackageName, PackageManager.GET_ACTIVITIES);
            bool = true;
        } catch (PackageManager.NameNotFoundException e) {
            bool = false;
        }
        return bool;
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a directory that
     * still has entries; a failed delete only prints a message and does not stop the walk.
     */
    void deleteRecursively(File file) {
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);

        if (!file.delete()) System.out.println("Error");
    }

    /**
     * Assigned in onCreate and read later by onResume and DownloadFontTask.onPostExecute, which
     * both run after onCreate.
     */
    Button downloadButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jozoor);
        // Stored so the support-OS text below can be chosen by device maker.
        manufacturer = Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_ar));

        TextView supportos = findViewById(R.id.tv_SupportOS);
        // The comparisons are exact and case-sensitive; any other maker leaves the text the layout
        // already gives the view.
        if (manufacturer.equals("samsung")) {
            supportos.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            supportos.setText(getResources().getString(R.string.huawei_support_os));
        }

        // Show the up button and the screen title
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setTitle(getResources().getString(R.string.title_jozoor_font));
        }

        // Asks for read and write access to external storage through TedPermission, with rationale
        // and denial dialogs; the result goes to PermissionCallback2, which receives this
        // activity.
        PermissionCallback2 permissionCallback = new PermissionCallback2(this);
        TedPermission.Builder permissionBuilder = TedPermission.with(context);
        permissionBuilder.setPermissionListener(permissionCallback);
        permissionBuilder.setRationaleTitle(R.string.ask_p);
        permissionBuilder.setRationaleMessage(R.string.needper);
        permissionBuilder.setDeniedTitle(R.string.no_p);
        permissionBuilder.setDeniedMessage(R.string.nope);
        permissionBuilder.setRationaleConfirmText(R.string.sure);
        permissionBuilder.setGotoSettingButtonText(R.string.settings);
        permissionBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionBuilder.check();

        TextView tv_custom_text = findViewById(R.id.test_font);
        // Both preview views load the same asset font, so the sample text and the custom text
        // render in Jozoor.
        tv_custom_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jozoor.ttf"));

        TextView tv_result = findViewById(R.id.custom_text);
        tv_result.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/jozoor.ttf"));

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        // Starts with the download label and icon; onResume may switch them to the install state
        // right after onCreate if a font file is already on disk.
        downloadButton.setOnClickListener(new DownloadClickListener10(this));

        final Button btn = findViewById(R.id.bt_custom_text);
        // The tag holds 1 as the button's starting value and is passed, along with the button, to
        // CustomTextClickListener15.
        btn.setTag(1);
        btn.setText(getResources().getString(R.string.custom_text));
        btn.setOnClickListener(new CustomTextClickListener15(this, btn));

        Button unistallbutton = findViewById(R.id.uninstall_font);
        unistallbutton.setOnClickListener(new UninstallClickListener14(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    protected void onDestroy() {
        // The Facebook banner is released here, before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


    private com.facebook.ads.AdView bannerAd;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes this screen and returns true, so super is not called for it.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_delete_file_font:
                // These three APK paths are the same ones onResume checks.
                final File jozoorFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor.apk");
                final File jozoorOreoFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor_oreo.apk");
                final File jozoorPieFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor_pie.apk");
                final File jozoorCacheFile = new File(cachedFontFilePath);

                // Only the first existing file in this order gets a dialog, even when several
                // exist; for example, with both Jozoor.apk and Jozoor_oreo.apk present, only the
                // Jozoor.apk dialog appears.
                if (jozoorFile.exists()) {
                    AlertDialog.Builder build_delete = new AlertDialog.Builder(this);
                    build_delete.setTitle(getResources().getString(R.string.delete_file));
                    build_delete.setMessage(getResources().getString(R.string.delete_file_info));

                    build_delete.setPositiveButton(getResources().getString(R.string.accept), new DeleteApkAcceptListener2(this));
                    build_delete.setNegativeButton(getResources().getString(R.string.close), new DeleteApkCloseListener2(this));
                    build_delete.show();
                } else if (jozoorOreoFile.exists()) {
                    AlertDialog.Builder build_delete = new AlertDialog.Builder(this);
                    build_delete.setTitle(getResources().getString(R.string.delete_file));
                    build_delete.setMessage(getResources().getString(R.string.delete_file_info));
                    build_delete.setPositiveButton(getResources().getString(R.string.accept), new DeleteOreoAcceptListener(this));
                    build_delete.setNegativeButton(getResources().getString(R.string.close), new JozoorDismissListener(this));
                    build_delete.show();
                } else if (jozoorPieFile.exists()) {
                    AlertDialog.Builder build_delete = new AlertDialog.Builder(this);
                    build_delete.setTitle(getResources().getString(R.string.delete_file));
                    build_delete.setMessage(getResources().getString(R.string.delete_file_info));
                    build_delete.setPositiveButton(getResources().getString(R.string.accept), new DeletePieAcceptListener(this));
                    build_delete.setNegativeButton(getResources().getString(R.string.close), new DeletePieCloseListener2(this));
                    build_delete.show();
                } else if (jozoorCacheFile.exists()) {
                    AlertDialog.Builder build_delete = new AlertDialog.Builder(this);
                    build_delete.setTitle(getResources().getString(R.string.delete_file));
                    build_delete.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    build_delete.setPositiveButton(getResources().getString(R.string.accept), new DeleteCacheAcceptListener2(this));
                    build_delete.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheCloseListener3(this));
                    build_delete.show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                // After handling the delete action, control falls through to the super call, which
                // returns its result.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    AdView adView;

    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Starts indeterminate because no bytes have arrived yet; the first progress update
            // switches it to a 0 to 100 bar.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... strings) {

            Boolean flag = false;
            try {
                URL downloadLink = new URL(strings[0]);
                // The file name on disk is guessed from the URL and its extension, so the
                // destination name follows the link.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(downloadLink));
                String filename = URLUtil.guessFileName(String.valueOf(downloadLink), null, extension);
                HttpURLConnection connection = (HttpURLConnection) downloadLink.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();

                String downloadPath = strings[1];
                File folder = new File(downloadPath);
                // mkdirs also returns false when the folder already exists, so the printed message
                // does not by itself mean the folder is missing.
                if (!folder.mkdirs()) System.out.println("Error");
                File file = new File(folder, filename);
                // Removes any earlier copy first so the new download starts from an empty file.
                if (file.exists() && !file.delete()) System.out.println("Error");
                InputStream inputStream = connection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len1 = 0;
                int total = 0;
                while ((len1 = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len1);
                    total += len1;
                    // Progress is the downloaded byte count as a percentage of a fixed 277962
                    // bytes. For example, after 138981 bytes it is 13898100 / 277962 = 50.
                    publishProgress((total * 100) / 277962);
                }
                fileOutputStream.close();
                inputStream.close();
                flag = true;

            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed before either branch, so it closes whether the download
            // succeeded or not.
            progressDialog.dismiss();
            if (aBoolean) {
                // The label and icon change at once, although the restart below also rebuilds them
                // through onCreate and onResume.
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                // Restarts this activity with its own intent and no transition animation, so the
                // screen is rebuilt and onResume sees the new file.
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
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Repeated on every update, so once progress arrives the dialog stays a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String msg = "";
            // At 100 or more the percentage text gives way to a separate finishing message; below
            // that the message is the download text with the number and a percent sign appended.
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(msg);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final File jozoorFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor.apk");
        final File jozoorOreoFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor_oreo.apk");
        final File jozoorPieFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/Jozoor_pie.apk");
        final File jozoorCacheFile = new File(fontFilePath);


        // Any one of the three APKs or the theme file counts as downloaded and gives the install
        // label with a done icon; otherwise the button returns to the download label and icon.
        if (jozoorFile.exists() || jozoorOreoFile.exists() || jozoorPieFile.exists() || jozoorCacheFile.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }
}
