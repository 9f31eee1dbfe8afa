/*
 * Shows a preview of a font bundled in the app's assets, alongside two banner ads, a storage
 * permission request, and buttons to download, customize or uninstall the font. onCreate wires the
 * views and passes clicks to separate listener classes, each given this activity. onResume sets
 * the download button to either its download or its install state, depending on whether any of
 * four files exists on external storage. DownloadTask copies a URL into a directory on a
 * background thread and drives the shared progressDialog field from the UI thread. On success it
 * restarts the activity so that state is rebuilt; the options menu offers to remove the first
 * matching file it finds.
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

public class Almotlaq extends AppCompatActivity {
    /**
     * Tag for Log calls; DownloadTask logs its failures under it.
     */
    static String TAG = "Almotlaq";
    /**
     * Theme file that onResume counts as a sign the font is already on the device.
     */
    String huaweiThemePath = Environment.getExternalStorageDirectory()+"/Huawei/Themes/Almotlaq.hwt";
    /**
     * Cache copy of the same theme; only the delete menu checks this path, while onResume checks
     * huaweiThemePath instead.
     */
    String huaweiCachePath = Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Almotlaq.hwt";
    String manufacturer;
    /**
     * The activity itself, captured at construction, so inner classes and listeners can use it
     * wherever a Context is needed.
     */
    Context context = this;
    /**
     * Shared by DownloadTask callbacks: onPreExecute creates it, onProgressUpdate updates it and
     * onPostExecute dismisses it, all on the UI thread.
     */
    ProgressDialog progressDialog;
    Button downloadButton;
    String targetPackageName = "example.android.almotlaq";
    com.google.android.gms.ads.AdView adView;
    private com.facebook.ads.AdView bannerAd;
    /**
     * Asks the package manager for targetPackageName: any found package returns true, and a
     * NameNotFoundException returns false.
     */
    final boolean isTargetInstalled() {
        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo(targetPackageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Deletes depth-first, so children go before their directory, because File.delete fails on a
     * directory that still has entries. A failed delete only prints a message and does not stop
     * the remaining deletions.
     */
    void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }


        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almotlaq);
        manufacturer = Build.MANUFACTURER;
        // Ads are initialized before either banner below makes its request.
        com.google.android.gms.ads.MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(request);
        // Second banner, built in code rather than in the layout and added to banner_container;
        // onDestroy releases it.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        TextView sizeFont = findViewById(R.id.tv_language);
        sizeFont.setText(getResources().getString(R.string.language_ar));

        TextView supportOS = findViewById(R.id.tv_SupportOS);

        // The manufacturer comparison is case-sensitive, so only exactly "samsung" or "HUAWEI"
        // change the text; any other maker keeps the layout's default.
        if (manufacturer.equals("samsung")){
            supportOS.setText(getResources().getString(R.string.support_os));}
        else if (manufacturer.equals("HUAWEI")){
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        }


        if (getSupportActionBar()!=null){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.title_motlaq_font));}

        // Requests read and write access to external storage, which the file checks, the download
        // and the delete menu all use; the listener receives this activity so it can react to the
        // result.
        PermissionRequestListener permissionListener = new PermissionRequestListener(this);
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
        TextView testFont = findViewById(R.id.test_font);
        // Both sample views use the same asset font, so the user sees it before downloading
        // anything.
        testFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/motlaq.ttf"));
        TextView customF = findViewById(R.id.custom_text);
        customF.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/motlaq.ttf"));
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this,R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        // The download behaviour lives in a separate listener that receives this activity.
        downloadButton.setOnClickListener(new DownloadClickListener4(this));
        final Button bCustomFont = findViewById(R.id.bt_custom_text);
        // Tag starts at 1, and the listener receives the button itself, so it can read and change
        // that tag between clicks.
        bCustomFont.setTag(1);
        bCustomFont.setText(getResources().getString(R.string.custom_text));
        bCustomFont.setOnClickListener(new CustomTextClickListener8(this,bCustomFont));
        final Button bUninstallFont = findViewById(R.id.uninstall_font);
        bUninstallFont.setOnClickListener(new UninstallClickListener8(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Null check in case onCreate never reached the line that creates bannerAd.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Files are checked in a fixed order (standard apk, oreo apk, pie apk, Huawei cache), and
        // only the first one found gets a confirmation dialog. For example, when almotlaq.apk and
        // almotlaq_pie.apk both exist, only the first is offered.
        if (id==R.id.action_delete_file_font){
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq.apk");
            File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_oreo.apk");
            File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_pie.apk");
            File file4 = new File(huaweiCachePath);
            if (file.exists()) {
                AlertDialog.Builder deletePopup = new AlertDialog.Builder(this);
                deletePopup.setTitle(getResources().getString(R.string.delete_file));
                deletePopup.setMessage(getResources().getString(R.string.delete_file_info));
                deletePopup.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteApkListener(this));
                deletePopup.setNegativeButton(getResources().getString(R.string.close),new CancelDeleteApkListener2(this));
                deletePopup.show();
            } else if (file2.exists()){
                AlertDialog.Builder deletePopup = new AlertDialog.Builder(this);
                deletePopup.setTitle(getResources().getString(R.string.delete_file));
                deletePopup.setMessage(getResources().getString(R.string.delete_file_info));
                deletePopup.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteOreoListener3(this));
                deletePopup.setNegativeButton(getResources().getString(R.string.close),new CancelDeleteOreoListener2(this));
                deletePopup.show();
            } else if (file3.exists()){
                AlertDialog.Builder deletePopup = new AlertDialog.Builder(this);
                deletePopup.setTitle(getResources().getString(R.string.delete_file));
                deletePopup.setMessage(getResources().getString(R.string.delete_file_info));
                deletePopup.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeletePieListener3(this));
                deletePopup.setNegativeButton(getResources().getString(R.string.close),new CancelDeletePieListener(this));
                deletePopup.show();
            } else if (file4.exists()){
                AlertDialog.Builder deletePopup = new AlertDialog.Builder(this);
                deletePopup.setTitle(getResources().getString(R.string.delete_file));
                deletePopup.setMessage(getResources().getString(R.string.delete_file_info_cache));
                deletePopup.setPositiveButton(getResources().getString(R.string.accept), new DeleteCacheFileListener(this));
                deletePopup.setNegativeButton(getResources().getString(R.string.close),new CancelDeleteCacheListener2(this));
                deletePopup.show();
            } else {
                // None of the four files exists, so only a short toast is shown.
                Toast.makeText(context,getResources().getString(R.string.file_noexist),Toast.LENGTH_SHORT).show();
            }
        }

        // Every item, including the delete item, still reaches the superclass; only home returns
        // early.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back from another screen or from a delete updates
        // the button.
        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq.apk");
        File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_oreo.apk");
        File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_pie.apk");
        File file4 = new File(huaweiThemePath);
        // Any one file is enough for the install state. For example, if only the Huawei theme
        // exists, the button still shows the install text and the done icon.
        if (file.exists() || file2.exists() || file3.exists() || file4.exists()){
            Drawable img = ContextCompat.getDrawable(this,R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else{
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this,R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }
    /**
     * Background download: params[0] is the URL and params[1] the target directory. The result is
     * true only when the copy loop ends without an exception. As an inner class, it reaches
     * progressDialog, downloadButton and the activity's resources directly.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                URL uri = new URL(params[0]);

                String filename;

                // The value stored in mimeType comes from getFileExtensionFromUrl and is passed as
                // the MIME type argument of guessFileName; a null value passes null instead.
                String mimeType = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(uri));
                if (mimeType == null) {
                    filename = URLUtil.guessFileName(String.valueOf(uri), null, null);
                } else {
                    filename = URLUtil.guessFileName(String.valueOf(uri), null, mimeType);
                }


                HttpURLConnection connection = (HttpURLConnection) uri.openConnection();

                connection.setRequestMethod("GET");
                // Plain GET with no request body.
                connection.setDoOutput(false);
                // Connect to the remote resource and start the connection
                connection.connect();
                byte[] buffer;
                int sizeBytes;
                String targetFilePath = params[1];

                File fontFile;
                File targetDirectory = new File(targetFilePath);
                // mkdirs also returns false when the directory already exists, so this message
                // does not stop the download.
                if (!targetDirectory.mkdirs()) {
                    System.out.println("Error");
                }
                fontFile = new File(targetDirectory, filename);
                sizeBytes = 1024;
                // An existing file with the same name is removed before the new one is written.
                if (fontFile.exists()) {
                    if (!fontFile.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream inputStream = connection.getInputStream();
                FileOutputStream foutStream = new FileOutputStream(fontFile);
                // sizeBytes first sets the buffer length to 1024, then the loop reuses it to hold
                // each read count.
                buffer = new byte[sizeBytes];
                int downloadedSize = 0;
                // Write bytes to file; progress is computed against a fixed expected size in bytes
                while ((sizeBytes = inputStream.read(buffer)) != -1) {
                    foutStream.write(buffer, 0, sizeBytes);
                    downloadedSize += sizeBytes;
                    // Percentage uses integer division against the fixed size. For example, 138981
                    // bytes read gives 13898100 / 277962 = 50; a body longer than that size pushes
                    // the value above 100.
                    publishProgress(downloadedSize * 100 / 277962);
                }

                foutStream.close();
                inputStream.close();
            } catch (Exception e) {
                // Any failure, whether a bad URL, a connection error or a file write, is logged
                // and returned as false to onPostExecute.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                return false;
            }
           return  true;
        }
        @Override
        protected void onPostExecute(Boolean s) {
            super.onPostExecute(s);
            // Dismissed on both outcomes, since the dialog cannot be cancelled by the user.
            progressDialog.dismiss();
            if (!s) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            } else {
                    downloadButton.setText(getResources().getString(R.string.install_font));
                    Drawable img = ContextCompat.getDrawable(context,R.drawable.ic_done_black_24dp);
                    downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                    // On success the activity restarts with its own intent, with transition
                    // animations suppressed both before and after finish. onCreate and onResume
                    // then rebuild the screen from the files now on storage.
                    Intent refreshMain = getIntent();
                    Almotlaq.this.overridePendingTransition(0, 0);
                    refreshMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    finish();
                    Almotlaq.this.overridePendingTransition(0, 0);

                    startActivity(refreshMain);
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from an indeterminate spinner to a 0 to 100
            // bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String message;
            // Values of 100 or more, including those past the expected size, show the final
            // message instead of a percentage.
            if (values[0]>99) {
                message = getResources().getString(R.string.pro_font);
            }else {
                message = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(message);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Neither back nor an outside touch cancels the dialog, so the user waits until
            // onPostExecute dismisses it.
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
