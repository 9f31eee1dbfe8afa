/*
 * Shows a preview of a font bundled as an app asset, shows two banner ads, asks for storage
 * permissions, and manages downloaded font packages on external storage. onCreate builds the UI
 * and passes each button click to a separate listener object. onResume shows the download button
 * in its download or install state, depending on whether any of three APK files under AFonts or
 * the theme file exists. The delete menu action asks for confirmation for the first of those files
 * it finds. DownloadTask saves a URL into a directory in the background, reports progress in the
 * shared progressDialog field, and on success restarts the activity so the new instance checks the
 * files again.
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
import android.view.MenuInflater;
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

public class AljazeerawithBauhaus extends AppCompatActivity {

    /**
     * Tag used by DownloadTask when it logs a failed download.
     */
    static String TAG = AljazeerawithBauhaus.class.getSimpleName();
    AdView mAdView;
    /**
     * Set when the activity is constructed; DownloadTask uses it to build the progress dialog and
     * load button icons.
     */
    Context context = this;
    private com.facebook.ads.AdView bannerAd;
    ProgressDialog progressDialog;
    String manufacturer;
    Button downloadButton;
    /**
     * Package name that isAppInstalled looks up.
     */
    String targetPackage = "talnelin.android.aljazeera_bauhaus";
    /**
     * Theme file path that onResume checks to decide the button state.
     */
    String file = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Aljazeera_bauhaus.hwt";
    /**
     * Path inside the hidden .cache folder; the delete menu checks this one, not the path in file.
     */
    String dirFile = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Aljazeera_bauhaus.hwt";

    /**
     * Returns true when the package manager has info for targetPackage and false when the lookup
     * throws NameNotFoundException.
     */
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Deletes depth first, so each child is removed before its parent directory is deleted; a
     * failed delete only prints "Error" and the recursion continues.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()){
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        if (!fileOrDirectory.delete())
            System.out.println("Error");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aljazeera_with_bauhaus);
        // Compared below with exact-case strings, so a manufacturer matching neither "samsung" nor
        // "HUAWEI" keeps the layout's default support text.
        manufacturer = Build.MANUFACTURER;
        MobileAds.initialize(this, "YOUR_ADMOB_AD_UNIT_ID");
        mAdView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The Facebook banner is created in code and added to the container, unlike the AdMob view
        // from the layout; onDestroy destroys it.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();



        TextView mLanguage = findViewById(R.id.tv_language);
        mLanguage.setText(getResources().getString(R.string.language_ar));
        TextView mSupportOS = findViewById(R.id.tv_SupportOS);
        if(manufacturer.equals("samsung")) {
            mSupportOS.setText(getResources().getString(R.string.support_os));
        }
        else if(manufacturer.equals("HUAWEI")) {
            mSupportOS.setText(getResources().getString(R.string.huawei_support_os));
        }

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//in action bar show back button
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.aljazeera_with_bauhaus));
        }

        // check() starts the request for both storage permissions; TedPermission shows the
        // rationale and denied texts set here, and the result goes to PermissionListener4.
        PermissionListener4 permissionlistener = new PermissionListener4(this);
        TedPermission.with(this).setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p).setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p).setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure).setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView mFont = findViewById(R.id.test_font);
        Typeface alj_with_bauhaus = Typeface.createFromAsset(getAssets(), "fonts/aljazeerabu.ttf");
        mFont.setTypeface(alj_with_bauhaus);
        // append keeps the text already in the view and adds the English sample after two line
        // breaks.
        mFont.append("\n\n"+getResources().getString(R.string.example_en));

        TextView mCustomText = findViewById(R.id.custom_text);
        // Loads the same asset a second time for the custom-text view.
        Typeface alj_wi_ba = Typeface.createFromAsset(getAssets(), "fonts/aljazeerabu.ttf");
        mCustomText.setTypeface(alj_wi_ba);

        // Kept in a field because onResume and DownloadTask.onPostExecute later change its label
        // and icon.
        downloadButton = findViewById(R.id.down);

        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);

        downloadButton.setOnClickListener(new FontInstallClickListener(this));

        final Button mBtnCustomText = findViewById(R.id.bt_custom_text);
        // The tag starts at 1 and is set before the button itself is passed to its click listener.
        mBtnCustomText.setTag(1);
        mBtnCustomText.setText(getResources().getString(R.string.custom_text));
        mBtnCustomText.setOnClickListener(new CustomTextClickListener(this, mBtnCustomText));

        findViewById(R.id.uninstall_font).setOnClickListener(new UninstallClickListener(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mInflater = getMenuInflater();
        mInflater.inflate(R.menu.font_op, menu);
        // Inflates the menu that holds action_delete_file_font, then returns the superclass
        // result.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // bannerAd is checked for null before destroy, and super.onDestroy runs last.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes the activity and returns true at once; the delete branch breaks
            // and falls through to the superclass call.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_delete_file_font:
                // The three APK variants and the cache theme are checked in this order, and only
                // the first one that exists gets a dialog; for example, if both the oreo and pie
                // APKs exist, only the oreo dialog appears.
                final File file_apk = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus.apk");
                final File file_apk_with_dir_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_oreo.apk");
                final File file_apk_with_dir_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_pie.apk");
                final File file_cache = new File(dirFile);
                if(file_apk.exists()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getResources().getString(R.string.delete_file));
                    alert.setMessage(getResources().getString(R.string.delete_file_info));
                    // Each file variant has its own pair of confirm and cancel listeners.
                    alert.setPositiveButton(getResources().getString(R.string.accept), new DeleteAljazeeraBauhausListener(this));

                    alert.setNegativeButton(getResources().getString(R.string.close), new CancelDeleteApkListener(this));
                    alert.show();
                }else if(file_apk_with_dir_oreo.exists()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getResources().getString(R.string.delete_file));
                    alert.setMessage(getResources().getString(R.string.delete_file_info));
                    alert.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteOreoListener(this));

                    alert.setNegativeButton(getResources().getString(R.string.close), new CancelDeleteOreoListener(this));
                    alert.show();
                }else if(file_apk_with_dir_pie.exists()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getResources().getString(R.string.delete_file));
                    alert.setMessage(getResources().getString(R.string.delete_file_info));
                    alert.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeletePieListener(this));

                    alert.setNegativeButton(getResources().getString(R.string.close), new CancelDeletePieListener4(this));
                    alert.show();
                }else if(file_cache.exists()) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getResources().getString(R.string.delete_file));
                    // Only the cache case uses a different message string.
                    alert.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    alert.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteCacheListener4(this));

                    alert.setNegativeButton(getResources().getString(R.string.close), new CancelDeleteCacheListener4(this));
                    alert.show();
                }
                else {
                    // No file exists, so only a short toast is shown.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist),Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onResume() {
        super.onResume();

        final File file_apk = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus.apk");
        final File file_apk_with_dir_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_oreo.apk");
        final File file_apk_with_dir_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/aljazeera_bauhaus_pie.apk");
        // This checks the theme path in file, while the delete menu checks the .cache path in
        // dirFile.
        final File file_cache = new File(file);

        // Any one of the four files is enough to show the install label and check icon; the button
        // falls back to the download state only when none exist.
        if(file_apk.exists() || file_apk_with_dir_oreo.exists() || file_apk_with_dir_pie.exists() || file_cache.exists()) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);

        }
        else {
                downloadButton.setText(getResources().getString(R.string.down_font));
                Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
        }

    }

    /**
     * strings[0] is the source URL and strings[1] the target directory; the result is true only
     * when the whole body was written. The lint warning about a static field leak is suppressed
     * for this inner task, which holds a reference to the activity.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean mFlag = false;

            try {
                URL mUrl = new URL(strings[0]);
                // The file name is derived from the URL; for example, a URL ending in
                // "/aljazeera_bauhaus.apk" gives the extension "apk" and the name
                // "aljazeera_bauhaus.apk".
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(mUrl));
                String fileName = URLUtil.guessFileName(String.valueOf(mUrl), null, extension);

                HttpURLConnection mConnection = (HttpURLConnection) mUrl.openConnection();
                mConnection.setRequestMethod("GET");
                mConnection.setDoOutput(false);
                mConnection.connect();

                File dir_file = new File(strings[1]);
                // mkdirs also returns false when the directory already exists, so "Error" can
                // print here and the download still goes on.
                if(!dir_file.mkdirs())
                    System.out.println("Error");
                File file = new File(dir_file, fileName);
                // Any earlier file with the same name is removed before a new stream is opened on
                // it.
                if(file.exists())
                    if(!file.delete())
                        System.out.println("Error");

                InputStream inputStream = mConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int bufferLength;
                int total = 0;
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                    // With integer math, 138981 bytes gives 138981 * 100 / 277962 = 50; a body
                    // larger than that fixed size pushes the value past 100.
                    total += bufferLength;
                    // progress is measured against a fixed expected size in bytes
                    publishProgress(total * 100 / 277962);
                }
                fileOutputStream.close();

                inputStream.close();
                // Reached only when the connection, the copy and both closes succeed; any
                // exception skips it and leaves the result false.
                mFlag = true;

            } catch (Exception e) {
                // Logs the localized error string followed by the exception message; the caller
                // sees only false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                mFlag = false;
            }

            return mFlag;

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Dismisses the dialog that onPreExecute created, whether or not the download
            // succeeded.
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable draw = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
                // On success the activity restarts with its own intent; transitions are turned off
                // before and after finish, and the no-animation flag is set, so the reload is not
                // visibly animated.
                Intent reloadIntent = getIntent();
                overridePendingTransition(0,0);
                reloadIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0,0);
                startActivity(reloadIntent);

            } else {
                // On failure the activity stays as it is and only a short error toast appears.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the spinner from onPreExecute into a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String downText;
            // Values of 100 or more show the processing text; for example, 42 shows the download
            // string followed by "42%", while 100 or 120 show pro_font.
            if(values[0] > 99 ) {
                downText = getResources().getString(R.string.pro_font);
            }
            else {
                downText = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(downText);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Not cancelable by back press or by touching outside, so it stays until onPostExecute
            // dismisses it.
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
