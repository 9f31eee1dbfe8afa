/*
 * Shows a preview of one font loaded from a bundled asset, places two banner ads, asks for storage
 * permissions, and tracks font package and theme files saved under fixed paths in external
 * storage. onCreate builds the screen and hands button clicks to separate listener objects.
 * onResume and the delete menu item each check the same fixed file paths, to choose the download
 * button's label or the delete dialog to show. The inner DownloadFileTask streams a URL into a
 * directory, updates a shared progress dialog, and on success restarts the activity. The dialog
 * and the download button are fields shared between the activity and the task.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;

public class AlmohanadMotdil extends AppCompatActivity {
    /**
     * Log tag used when doInBackground catches an exception.
     */
    static String TAG = "AlmohanadMotdil";
    /**
     * Holds the activity itself, so code inside the inner task class can reach it for dialogs,
     * toasts and drawables, where "this" would mean the task.
     */
    Context context = this;
    /**
     * Created in onPreExecute, then used by onProgressUpdate and onPostExecute, so it is only set
     * once a task has started; AsyncTask runs onPreExecute before the others.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned in onCreate; onResume and a successful download later swap its label and top icon
     * between the download and install states.
     */
    Button downloadButton;
    /**
     * Both theme paths are built once, when the activity object is created. onResume checks
     * themeFilePath, while the delete menu item checks themeCacheFilePath, so the two features
     * look at different files.
     */
    String appPackageName = "com.example.android.almohanadmotdil",
            themeFilePath = Environment.getExternalStorageDirectory()+"/Huawei/Themes/Almohanadmotdil.hwt",
            themeCacheFilePath = Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Almohanadmotdil.hwt";
    /* Admob */
    AdView adView;

    /* Facebook Ad */
    private com.facebook.ads.AdView bannerAd;
    /**
     * Filled from Build.MANUFACTURER in onCreate and compared case-sensitively against exact
     * strings.
     */
    String manufacturer;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Asks PackageManager for appPackageName; a NameNotFoundException means the package is absent
     * and yields false, and any successful lookup yields true.
     */
    final boolean isPackageInstalled(){
        PackageManager packageManager2 = getPackageManager();
        boolean app_installed;
        try {
            packageManager2.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Deletes depth-first: children go before their parent, so each directory is empty when its
     * own delete runs. A failed delete only prints "Error" and does not stop the other deletions.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        if (!fileOrDirectory.delete())
            System.out.println("Error");
    }
    @Override
    protected void onDestroy() {
        // bannerAd is created in onCreate; destroying it here releases the ad view before the
        // activity goes away.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almohanad_motdil);
        manufacturer = Build.MANUFACTURER;
        // Exact, case-sensitive matches. A manufacturer string of "Samsung" or "huawei" matches
        // neither, and tv_SupportOS then keeps its layout text.
        boolean isSamsung = manufacturer.equals("samsung");
        boolean isHuawei= manufacturer.equals("HUAWEI");

        /* System Ad Initialize */
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest ad_rq = new AdRequest.Builder().build();
        // Requests an AdMob banner for the adView declared in the layout.
        adView.loadAd(ad_rq);
        /* Facebook Ad Initialize */
        bannerAd = new com.facebook.ads.AdView(this,"YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        // The banner created in code is added to the banner_container layout before it is loaded,
        // so the ad has a place on screen.
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();
        /* Begin language translate */
        TextView languageTextv = findViewById(R.id.tv_language);
        // The language label is always set to the Arabic-language string, whatever the device
        // locale.
        languageTextv.setText(getResources().getString(R.string.language_ar));
        TextView sposTextv = findViewById(R.id.tv_SupportOS);
        // set support os
        if (isSamsung) {
            sposTextv.setText(getResources().getString(R.string.support_os));
        } else if (isHuawei) {
            sposTextv.setText(getResources().getString(R.string.huawei_support_os));
        }
        /* End language translate */
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the back arrow and
        // title are set only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getResources().getString(R.string.title_mohanadmotdil_font));
            // showing the back button in action bar
        }

        // request storage permissions
        PermissionCallback permissionlistener = new PermissionCallback(this);
        // Asks for storage write and read permissions, with rationale and denied texts taken from
        // string resources; the outcome is passed to PermissionCallback.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope).setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        // change typeface for sample font
        TextView areen_font = findViewById(R.id.test_font);
        // Both the sample line and the custom-text view use the same asset font, which is loaded
        // once for each view.
        Typeface mTypeface =  Typeface.createFromAsset(getAssets(), "fonts/almohanadmotdil.ttf");
        areen_font.setTypeface(mTypeface);

        // typeface for sample text
        TextView sText = findViewById(R.id.custom_text);
        sText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/almohanadmotdil.ttf"));
        // download icon
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        // Puts the icon above the button text; the null arguments leave the left, right and bottom
        // sides empty.
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);

        // Create onClick Listener for down button
        downloadButton.setOnClickListener(new DownloadClickListener9(this));
        // the onClick listener for Custom text dialog
        final Button textBackup = findViewById(R.id.bt_custom_text);
        // The tag starts at 1, and the same Button instance is passed to
        // CustomTextClickListener14.
        textBackup.setTag(1);
        textBackup.setText(getResources().getString(R.string.custom_text));
        textBackup.setOnClickListener(new CustomTextClickListener14(this, textBackup));
        // the onClick Listener for Un install button
        Button mUInstallButton = findViewById(R.id.uninstall_font);
        mUInstallButton.setOnClickListener(new UninstallClickListener13(this));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Returning true for the Up button consumes the click, so the superclass never sees it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // The four files are checked in a fixed order: plain APK, then _oreo, then _pie, then the
        // theme cache. Only the first one that exists gets a dialog. For example, if both the
        // plain and the pie APK exist, only the plain APK's dialog appears. If none exists, a
        // file_noexist toast is shown.
        if(id == R.id.action_delete_file_font){
            File file_apk = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil.apk");
            File file_apk_oreo = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil_oreo.apk");
            File file_apk_pie = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil_pie.apk");
            File cacheFile = new File(themeCacheFilePath);
            if(file_apk.exists()){
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept),new DeleteAppConfirmListener(this));
                builder.setNegativeButton(getResources().getString(R.string.close), new DeleteAppCloseListener(this));
                builder.show();
            }else
                if(file_apk_oreo.exists()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new DeleteOreoConfirmListener5(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoCloseListener(this));
                    builder.show();
                }else
                if(file_apk_pie.exists()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new DeletePieConfirmListener5(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeletePieCloseListener(this));
                    builder.show();
                }else
                if(cacheFile.exists()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new DeleteCacheConfirmListener5(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheCloseListener2(this));
                    builder.show();
                }else
                    Toast.makeText(context,getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();

        }
        // The delete item, and any other item, also falls through to the superclass, which returns
        // its own default result.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        // Runs on every return to the screen, so the label follows files deleted or downloaded
        // while the activity was paused.
        super.onResume();
        File file = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil.apk");
        File file_oreo = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil_oreo.apk");
        File file_pie = new File(Environment.getExternalStorageDirectory()+"/AFonts/almohanadmotdil_pie.apk");
        File file_for_huawei = new File(themeFilePath);
        // Any one of the four files switches the button to the install state. All four must be
        // missing for it to show the download state.
        if (file.exists() || file_oreo.exists() || file_pie.exists() || file_for_huawei.exists()){
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        }else{
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }
    /**
     * Parameters are the source URL and the target directory, progress values are percentages, and
     * the result reports success. Being an inner class, it reads the activity's progressDialog,
     * downloadButton and context fields.
     */
    @SuppressLint("StaticFieldLeak")
    class  DownloadFileTask extends AsyncTask<String, Integer,Boolean>{


        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean result = false;
            try {
                URL url = new URL(strings[0]);
                // The saved file name comes from the URL, not the directory argument. For example,
                // a URL ending in /almohanadmotdil.apk is saved as almohanadmotdil.apk.
                String extensionName = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url),null, extensionName);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                // strings[1] is the target directory; it is created along with any missing
                // parents.
                String PATH = strings[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so this "Error"
                // does not stop the download, which goes on either way.
                if (!file.mkdirs())System.out.println("Error");
                File outputFile = new File(file, fileName);
                // A file left from an earlier download with the same name is removed before
                // writing.
                if(outputFile.exists()){
                    if (!outputFile.delete()) System.out.println("Error");
                }
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                // Copies in chunks of 1024 bytes until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                // progress is computed against a fixed expected file size
                while((len = is.read(buffer)) != -1){
                    fos.write(buffer,0,len);
                    total += len;
                    int fileLength = 277962;
                    // Integer arithmetic gives whole percentages, rounded down. For example, after
                    // 138981 bytes, 138981*100/277962 = 50.
                    publishProgress(total*100/fileLength);
                }
                fos.close();
                is.close();
                // Reaching end of stream counts as success, whatever the number of bytes received.
                return true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error)+e.getMessage());
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed before either branch runs, so it closes on failure too.
            progressDialog.dismiss();
            if (aBoolean){
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                // restart the activity without animation
                final Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();

                overridePendingTransition(0, 0);
                startActivity(intent);
            }else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT)
                        .show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from an indeterminate spinner to a 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);


            // Values above 99 show the pro_font message instead of a percentage. For example, 42
            // shows the download text followed by "42%", while 100 shows pro_font.
            String str = (values[0])>99 ? getResources().getString(R.string.pro_font) :
                    getResources().getString(R.string.download)+values[0]+"%";
            progressDialog.setMessage(str);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // Not cancelable by the back key or by a touch outside, so the dialog stays until
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
}
