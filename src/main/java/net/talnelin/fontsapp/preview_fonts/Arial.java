/*
 * Presents a preview screen for the bundled Arial font and tracks whether its downloadable package
 * or theme file is present on external storage. onCreate sets up two banner ads, the language and
 * supported-OS texts and the action bar, checks storage permissions, applies the asset typeface,
 * and hands each button to a listener object built with this activity. onResume and the delete
 * menu item both probe fixed paths under the external storage root and choose the label or dialog
 * by which files exist. FontDownloadTask copies a URL into a directory while updating the shared
 * progress dialog, then restarts the activity so onResume reads the new state.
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

public class Arial extends AppCompatActivity {
    Button downloadButton;
    /**
     * Refers to the same object as this; it gives FontDownloadTask and the dialogs the activity as
     * a Context.
     */
    Context context = this;
    /**
     * Shared by FontDownloadTask's callbacks: created in onPreExecute, updated in onProgressUpdate
     * and dismissed in onPostExecute.
     */
    ProgressDialog progressDialog;
    /**
     * Tag for the log line written when FontDownloadTask catches an exception.
     */
    static String TAG = "Arial";
    /**
     * The package id that isPackageInstalled looks up.
     */
    String appPackage = "fontmaker.android.arial";
    /**
     * Built when the activity object is constructed. This theme path counts as a downloaded file
     * in onResume.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Arial.hwt";
    /**
     * Checked only by the delete menu item, as the last of its four candidates.
     */
    String cacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Arial.hwt";
    //-----------Ads-----------//
    AdView adView;
    private com.facebook.ads.AdView bannerAd;
    /**
     * Filled in onCreate from Build.MANUFACTURER and compared exactly to choose the supported-OS
     * text.
     */
    String manufacturer;

    /**
     * getPackageInfo throws NameNotFoundException when appPackage is not installed; that exception
     * becomes false, and a normal return becomes true.
     */
    final boolean isPackageInstalled() {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Walks depth-first so every child is gone before its directory is deleted, because
     * File.delete cannot remove a non-empty directory. A failed delete prints a line and the walk
     * continues.
     */
    void deleteRecursively(File f) {
        if (f.isDirectory())
            for (File child : f.listFiles())
                deleteRecursively(child);

        if (!f.delete())
            System.out.println("Error");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arial);

        manufacturer = Build.MANUFACTURER;
        //-------------------ADS----------------//

        MobileAds.initialize(Arial.this, "ca-app-pub-0000000000000000/0000000000");
        // The layout's ad view loads an ad with a default request after the SDK is initialized
        // above.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // This banner exists only in code, so it is added to the container before loading;
        // onDestroy destroys it.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView tvLanguage = findViewById(R.id.tv_language);
        tvLanguage.setText(getResources().getString(R.string.language_ar));
        TextView tvOs = findViewById(R.id.tv_SupportOS);
        // equals is case-sensitive, so only these exact manufacturer strings change the text;
        // otherwise the view keeps its layout value.
        if (manufacturer.equals("samsung")) {
            tvOs.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            tvOs.setText(getResources().getString(R.string.huawei_support_os));
        }
        // getSupportActionBar returns null when the theme provides no action bar, in which case
        // the up button and the title are skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_arial_font));
        }
        //-----------Permissions---------//
        ArialPermissionListener permissionListener = new ArialPermissionListener(this);
        // Requests external storage write and read access, with rationale and denied dialogs and a
        // button to the settings screen. ArialPermissionListener receives the outcome and this
        // activity.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
        //-----------Test section-----------
        TextView tvTest = findViewById(R.id.test_font);
        // createFromAsset throws when fonts/arial.ttf is missing from the assets. The custom-text
        // view loads the same file again.
        Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/arial.ttf");
        tvTest.setTypeface(arial);
        //------------Custom text-----------
        TextView editText = findViewById(R.id.custom_text);
        editText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arial.ttf"));
        //-----------Download button--------
        downloadButton = findViewById(R.id.down);
        // Starting state only; onResume, which always follows onCreate, switches to the install
        // label when a file is already on disk.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        // The download button's click handling is in SettingsHostActivity, constructed with this
        // activity.
        downloadButton.setOnClickListener(new SettingsHostActivity(this));
        //-----------Custom text if-----------
        Button putFont = findViewById(R.id.bt_custom_text);
        // Tag 1 is the starting value stored on the button, which is passed to
        // PreviewTextToggleListener along with the activity.
        putFont.setTag(1);
        putFont.setText(getResources().getString(R.string.custom_text));
        putFont.setOnClickListener(new PreviewTextToggleListener(this, putFont));
        //-----------Delete button-----------
        Button deleteFont = findViewById(R.id.uninstall_font);
        deleteFont.setOnClickListener(new ArialUninstallListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before onCreate assigned the banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home case returns true immediately. The delete case has no break, but it is the last
        // case, so it leaves the switch and reaches the superclass call, as any unmatched id does.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial.apk");
                File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial_oreo.apk");
                File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial_pie.apk");
                File file4 = new File(cacheFilePath);
                AlertDialog.Builder builder;

                // Checks run in the order plain, oreo, pie, then cache file. Only the first file
                // that exists gets a dialog, so a single tap never opens more than one.
                if (file.exists()) {
                    builder = new AlertDialog.Builder(Arial.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new ArialDeleteFontListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new ArialDialogDismissListener(this));
                    builder.show();
                } else if (file2.exists())

                {
                    builder = new AlertDialog.Builder(Arial.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new ArialDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new ArialDismissListener2(this));
                    builder.show();
                } else if (file3.exists())

                {
                    builder = new AlertDialog.Builder(Arial.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteArialClickListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new ArialDismissListener3(this));
                    builder.show();
                } else if (file4.exists())

                {
                    builder = new AlertDialog.Builder(Arial.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new CacheFileDeleteListener(this));
                    // The cache branch has its own message string, and its negative button uses
                    // ArialDismissListener2, the same listener class as the oreo branch.
                    builder.setNegativeButton(getResources().getString(R.string.close), new ArialDismissListener2(this));
                    builder.show();
                } else

                {
                    // Shown when none of the four paths exists.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial.apk");
        File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial_oreo.apk");
        File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/arial_pie.apk");
        File file4 = new File(themeFilePath);

        // Runs on every resume, so the button reflects whatever is on disk now. The three package
        // files and the theme file count, but the cached theme copy does not.
        if (file.exists() || file2.exists() || file3.exists() || file4.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }


    }

    /**
     * Inner, non-static class so it can reach the activity's fields and resources; the lint
     * warning for that reference is suppressed. data[0] is the URL and data[1] the target
     * directory. Progress values are percentages and the result flags success.
     */
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... data) {
            Boolean responce = false;
            try {
                URL url = new URL(data[0]);
                // The file name is derived from the URL string only. A URL ending in arial.apk
                // yields the extension "apk" and the saved name "arial.apk" inside data[1].
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String name = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();
                String fileDestDir = data[1];
                File dir = new File(fileDestDir);
                // mkdirs returns false when the directory already exists too, so a printed line
                // here does not end the download.
                if (!dir.mkdirs())
                    System.out.println("Error");
                File file = new File(dir, name);
                // The unbraced inner if means a delete is only attempted when an older file with
                // the same name exists.
                if (file.exists())
                if (!file.delete())
                    System.out.println("Error");
                InputStream inputStream = c.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                int total = 0;
                // progress is measured against a fixed expected file size
                int fileLength = 277962;

                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;

                    publishProgress((int) (total * 100 / fileLength));
                }
                fos.close();
                inputStream.close();
                // responce becomes true only after both streams have closed without an exception.
                responce = true;
            } catch (Exception e) {
                // Any failure in opening, reading or writing is logged under TAG and reported as
                // false to onPostExecute.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                responce = false;
            }

            return responce;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // The dialog is closed before either branch, so it does not stay on screen after
            // success or failure.
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
//-----------------REfresh-----------------------
                final Intent intent = getIntent();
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
            // The first update switches the dialog from the spinner set in onPreExecute to a bar
            // with a maximum of 100.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);

            String msg = "";
            // Values above 99, including those over 100 from the fixed size, show the processing
            // text instead of a percentage.
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else
                msg = getResources().getString(R.string.download) + values[0] + "%";

            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the dialog exists for later
            // callbacks. It cannot be cancelled by the back button or an outside touch, which
            // leaves onPostExecute to dismiss it.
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
