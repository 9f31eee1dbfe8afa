/*
 * Shows a preview screen for one font: sample text is drawn with a bundled TTF asset, two banner
 * ad views are loaded, and the download, custom-text and uninstall buttons are wired to separate
 * listener objects that each receive this activity. onCreate builds the screen and asks for
 * storage permissions. onResume checks several fixed paths under external storage and switches the
 * download button between its download and install labels. The inner DownloadFontTask writes a
 * fetched file into a given directory, drives a ProgressDialog held in an activity field, and on
 * success restarts the activity. The delete menu item checks the same paths in a fixed order and
 * confirms before acting.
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

public class AlRiyadh extends AppCompatActivity {
    static String TAG= "AlRiyadh";
    /**
     * Set at field initialization to the activity itself; the download task and the no-file toast
     * use it wherever a Context is needed.
     */
    Context context= this;
    /**
     * Created only in DownloadFontTask.onPreExecute and then read by onProgressUpdate and
     * onPostExecute, so those callbacks depend on onPreExecute having run first.
     */
    ProgressDialog progressDialog;
    String manufacturer;
    Button downloadButton;
    AdView adView;
    private com.facebook.ads.AdView bannerAd;
    /**
     * Package name that isAppInstalled looks up with the PackageManager.
     */
    String packageName= "fontmaker.android.alriyadh";
    /**
     * Path of the theme file; onResume counts it as a downloaded file, like the three APK paths.
     */
    String themeFilePath= Environment.getExternalStorageDirectory()+"/Huawei/Themes/Alriyadh.hwt";
    /**
     * Path of the cached theme copy; only the delete menu item checks it, as the last of its four
     * cases.
     */
    String themeCachePath= Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Alriyadh.hwt";
    //Check if the font package is installed
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed; the GET_ACTIVITIES flag only changes what the
            // returned info holds.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        }catch (android.content.pm.PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
    //Function which delete the directory and files
    void deleteRecursive(File fileOrDirectory) {
        // Children are deleted before their parent because File.delete fails on a directory that
        // is not empty.
        if (fileOrDirectory.isDirectory())
            for (File child: fileOrDirectory.listFiles())
                deleteRecursive(child);
        // A failed delete is only printed and not thrown, so the caller cannot tell that something
        // was left behind.
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_riyadh);
        manufacturer= Build.MANUFACTURER;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView= findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        adView.loadAd(mAdRequest);

        //facebook banner ad
        bannerAd= new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerConteiner= findViewById(R.id.banner_container);
        bannerConteiner.addView(bannerAd);
        bannerAd.loadAd();
        TextView languageTV= findViewById(R.id.tv_language);
        languageTV.setText(getResources().getString(R.string.language_ar));
        TextView supportOS= findViewById(R.id.tv_SupportOS);
        // equals is case sensitive, so this matches only the exact strings "samsung" and "HUAWEI";
        // any other manufacturer keeps the layout's default text in this view.
        if (manufacturer.equals("samsung"))
            supportOS.setText(getResources().getString(R.string.support_os));
        else if (manufacturer.equals("HUAWEI"))
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        // getSupportActionBar returns null when the theme has no action bar, so the up button and
        // title are set only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Set the title bar
            getSupportActionBar().setTitle(getResources().getString(R.string.title_alriyadh_font));
        }

        AlRiyadhPermissionListener permissionListener = new AlRiyadhPermissionListener(this);
        // Requests both storage permissions in one check; TedPermission shows the rationale and
        // denied dialogs built from these strings and reports the result to the listener built
        // with this activity.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView testFont= findViewById(R.id.test_font);
        // The same asset is loaded again for custom_text, so the two views get separate Typeface
        // objects.
        testFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alriyadh.ttf"));
        TextView custom_text= findViewById(R.id.custom_text);
        custom_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alriyadh.ttf"));

        downloadButton= findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable downloadIcon= ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadIcon, null,null);
        downloadButton.setOnClickListener(new RiyadhDownloadClickListener(this));

        Button bt_custom_text= findViewById(R.id.bt_custom_text);
        // The tag starts at 1 before the listener is attached; the listener is given this button,
        // so it can read and change the tag on later clicks.
        bt_custom_text.setTag(1);
        bt_custom_text.setText(getResources().getString(R.string.custom_text));
        bt_custom_text.setOnClickListener(new AlRiyadhCustomTextClickListener(this, bt_custom_text));

        Button uninstall_font= findViewById(R.id.uninstall_font);
        uninstall_font.setOnClickListener(new AlRiyadhUninstallClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            // The Facebook banner is destroyed before super.onDestroy, while the activity is still
            // valid; the null check covers the case where onCreate did not get as far as creating
            // it.
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation closes this screen and returns true so the event counts as handled.
            case android.R.id.home: finish(); return true;
            case R.id.action_delete_file_font:
                File toBeDeleted= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh.apk");
                File toBeDeletedOreo= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_oreo.apk");
                File toBeDeletedPie= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_pie.apk");
                File toBeDeletedCache= new File(themeCachePath);
                // The checks form an else-if chain, so only the first existing file gets a dialog:
                // if both alriyadh.apk and alriyadh_oreo.apk exist, only the plain APK's delete
                // listener is shown, and the Oreo file stays until the next tap.
                if (toBeDeleted.exists()){
                    AlertDialog.Builder builder= new AlertDialog.Builder(AlRiyadh.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new AlRiyadhDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new AlRiyadhDeleteCancelListener(this));
                    builder.show();
                }
                else if (toBeDeletedOreo.exists()){
                    AlertDialog.Builder builder= new AlertDialog.Builder(AlRiyadh.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new AlRiyadhOreoDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new AlRiyadhDismissClickListener(this));
                    builder.show();
                }
                else if (toBeDeletedPie.exists()){
                    AlertDialog.Builder builder= new AlertDialog.Builder(AlRiyadh.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new AlRiyadhPieDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new AlRiyadhPieCancelListener(this));
                    builder.show();
                }
                else if (toBeDeletedCache.exists()){
                    AlertDialog.Builder builder= new AlertDialog.Builder(AlRiyadh.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    // The cache case uses its own message string, unlike the three APK cases.
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new AlRiyadhCacheDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new AlRiyadhCacheCancelListener(this));
                    builder.show();
                }
                else {
                    // Show that there is nothing to delete
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
        }
        // The delete case falls out of the switch without returning, so it ends here and returns
        // the superclass result.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        File alriyadhFile= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh.apk");
        File alriyadhFileOreo= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_oreo.apk");
        File alriyadhFilePie= new File(Environment.getExternalStorageDirectory() + "/AFonts/alriyadh_pie.apk");
        File alriyadhHuawei= new File(themeFilePath);
        // The button shows the install label if any one of the three APKs or the theme file
        // exists; the cache path is not part of this check.
        if ((alriyadhFile.exists()) || (alriyadhFileOreo.exists()) || (alriyadhFilePie.exists()) || alriyadhHuawei.exists()){
            Drawable downloadIcon= ContextCompat.getDrawable(AlRiyadh.this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadIcon, null,null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        }
        else{
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable downloadIcon= ContextCompat.getDrawable(AlRiyadh.this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadIcon, null,null);
        }
    }
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            // Starts as false, so any path that does not finish the copy reports failure to
            // onPostExecute.
            Boolean out= false;
            try {
                URL url = new URL(strings[0]);
                String urlBASE = String.valueOf(url);
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(urlBASE);
                // The output file name comes from the URL rather than from the server response:
                // guessFileName takes the last path segment, so a URL ending in
                // /files/alriyadh.apk is saved as alriyadh.apk.
                String newFileName = URLUtil.guessFileName(urlBASE, null, fileExtension);

                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setDoOutput(false);
                httpURLConnection.connect();

                // strings[1] is the target directory and strings[0] the URL, so execute must be
                // called with both in that order.
                String PATH = strings[1];
                File file = new File(PATH);
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }

                File output = new File(file, newFileName);
                // Any earlier file with the same name is deleted first, so the stream writes a
                // fresh file.
                if (output.exists()) {
                    if (!output.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(output);

                byte[] buffer = new byte[1024];
                int bufferLength = 0;
                int total= 0;
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                    total += bufferLength;
                    // Progress is measured against the fixed total 277962, not against a size
                    // reported by the server: after 138981 bytes it is 138981 * 100 / 277962 = 50,
                    // and any bytes past that total push it above 100.
                    int progress= total * 100 / 277962;
                    publishProgress(progress);
                }
                fileOutputStream.close();
                inputStream.close();
                // Reached only after both streams are closed without an exception, so true means
                // the whole body was written.
                out= true;
            }
            catch (Exception e){
                out= false;
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }
            return out;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is dismissed before branching, so it closes on both success and failure.
            progressDialog.dismiss();
            if (aBoolean){
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable downloadIcon= ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadIcon, null,null);
                //Restart the activity
                Intent i = getIntent();
                overridePendingTransition(0, 0);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(i);
            }
            else
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Turns off the indeterminate mode set in onPreExecute once the first real value
            // arrives and fixes the scale at 0 to 100.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String progress;
            // From 100 onward, which includes values above 100 once more than 277962 bytes are
            // read, the pro_font message replaces the percentage text.
            if (values[0] > 99)
                progress= getResources().getString(R.string.pro_font);
            else
                progress= getResources().getString(R.string.download) + values[0] + "%";
            progressDialog.setMessage(progress);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Creates the dialog on the UI thread before doInBackground starts; non-cancelable and
            // ignoring outside touches, so the user cannot dismiss it mid-download.
            progressDialog= new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
}
