/*
 * Activity that previews the jellybean_bold font from bundled assets and manages downloading,
 * installing and deleting its font package on external storage. The download button's label acts
 * as shared state: onResume sets it to install when any of the per-release APKs or the Huawei
 * theme file exists, and JellyBeanBoldButtonListener reads it to choose an action. DownloadTask
 * streams a file to disk behind a progress dialog, then restarts the activity so the label is
 * recomputed. The options menu offers to delete the first downloaded file it finds, and
 * isFontPackageInstalled tells the install flow whether the package is already on the device.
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

public class JellyBean_bold extends AppCompatActivity {
    /**
     * Log tag used by the download task's error path.
     */
    static String TAG="JellyBean_bold";
    /**
     * Initialized to the activity itself; used for dialogs, toasts and drawables, including from
     * the inner task.
     */
    Context context=JellyBean_bold.this;
    /**
     * Its text encodes whether a click downloads or installs, and it is rewritten by onCreate,
     * onResume and onPostExecute.
     */
    Button downloadButton;
    /**
     * Created anew in onPreExecute each time a download starts, updated in onProgressUpdate and
     * dismissed in onPostExecute.
     */
    ProgressDialog progressDialog;
    /**
     * Package name looked up by isFontPackageInstalled.
     */
    String targetPackageName = "com.example.android.jellybean_bold";
    private com.facebook.ads.AdView bannerAd;
    AdView adView;

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which maps to false. The
     * GET_ACTIVITIES flag only widens what is fetched and does not change the answer.
     */
    final boolean isFontPackageInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(targetPackageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;

        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Deletes a file or directory tree depth-first, children before their parent, because
     * File.delete fails on a non-empty directory. A failed delete prints Error, and the walk goes
     * on with the remaining entries.
     */
    void deleteRecursively(File f) {
        if (f.isDirectory()) {
            for (File child : f.listFiles()) {
                deleteRecursively(child);
            }
        }
        if (!f.delete()) {
            System.out.println("Error");
        }
    }
    /**
     * Set from Build.MANUFACTURER in onCreate and read by the button listener, so it is null until
     * onCreate has run.
     */
    String manufacturer;
    /**
     * The downloaded Huawei theme; onResume uses its presence to switch the label to install.
     */
    String fontFilePath =  Environment.getExternalStorageDirectory()+"/Huawei/Themes/Jellybean_bold.hwt";
    /**
     * The copy under the .cache folder; only the delete menu checks this path.
     */
    String cachedFontFilePath = Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Jellybean_bold.hwt";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_jelly_bean_bold);
        manufacturer = Build.MANUFACTURER;



        MobileAds.initialize(this, "YOUR_ADMOB_AD_UNIT_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // banner ads facebook
        bannerAd = new com.facebook.ads.AdView(JellyBean_bold.this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        TextView tv_language=(TextView)findViewById(R.id.tv_language);
        tv_language.setText(getResources().getString(R.string.language_ar));
        TextView tv_SupportOSTV=(TextView)findViewById(R.id.tv_SupportOS);
        // This is an exact match, whereas the button listener matches by prefix; other
        // manufacturers keep the layout's default text.
        if (manufacturer.equals("samsung")){
            tv_SupportOSTV.setText(getResources().getString(R.string.support_os));
        }else if(manufacturer.equals("HUAWEI")){
            tv_SupportOSTV.setText(getResources().getString(R.string.huawei_support_os));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_jellybean_bold_font));
        }

        // request Permissions runtime
        EmptyPermissionListener3 permissionlistener = new EmptyPermissionListener3(this);
        // Asks for storage read and write at runtime, with rationale and denial dialogs; the
        // result goes to EmptyPermissionListener3.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();


        // Both preview text views use the same bundled font asset, each loaded by its own
        // createFromAsset call.
        android.graphics.Typeface myfont=Typeface.createFromAsset(getAssets(),"fonts/jellybean_bold.ttf");
        TextView tv=(TextView) findViewById(R.id.test_font);
        tv.setTypeface(myfont);

        TextView tv_custom=(TextView) findViewById(R.id.custom_text);
        tv_custom.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/jellybean_bold.ttf"));


        downloadButton = findViewById(R.id.down);
        // Starts in the download state; onResume, which runs right after onCreate, may switch it
        // to install.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable downloadImg = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadImg, null, null);

        downloadButton.setOnClickListener(new JellyBeanBoldButtonListener(this));

        final Button button = findViewById(R.id.bt_custom_text);
        // Tag 1 is the starting value handed to the toggle listener along with the button itself.
        button.setTag(1);
        button.setText(getResources().getString(R.string.custom_text));
        button.setOnClickListener(new PreviewTextToggleListener2(this,button));

        findViewById(R.id.uninstall_font).setOnClickListener(new JellyBeanBoldUninstallListener(this));

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The Facebook banner is destroyed before the activity goes away, and only when it was
        // assigned.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    // Handles the up button and the delete-file menu action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and returns true. The delete item is handled and then still
        // returns the superclass result.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            finish();
            return true;
        }else if(id == R.id.action_delete_file_font){
            // Files are checked in this order: Nougat APK, Oreo APK, Pie APK, then the cached
            // Huawei theme. Only the first one found gets a confirmation dialog, so when several
            // exist, one press deals with one file. Each case wires its own accept and close
            // listeners, given this activity.
            File fontFile =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold.apk");
            File fontFileOreo =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_oreo.apk");
            File fontFilePie =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_pie.apk");
            File fontFileHuaweiCache=new File(cachedFontFilePath);
            if (fontFile.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                // Setting Dialog Message
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new JellyBeanDeleteListener(this));
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new JellyBeanBoldDismissListener(this));
                // Showing Alert Message
                alertDialog.show();
            }else if (fontFileOreo.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                // Setting Dialog Message
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new JellyBeanBoldDeleteListener(this));
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new JellyBeanDismissListener(this));
                // Showing Alert Message
                alertDialog.show();
            }else if (fontFilePie.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                // Setting Dialog Message
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new PieBoldDeleteApk(this));
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new JellyBeanDismissListener2(this));
                // Showing Alert Message
                alertDialog.show();
            }else if (fontFileHuaweiCache.exists()){
                // The cached theme uses a separate message, delete_file_info_cache.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                // Setting Dialog Message
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));
                // Setting Positive "Yes" Button
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new JellyBeanBoldDeleteCacheListener(this));
                // Setting Negative "NO" Button
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new JellyBeanDismissListener3(this));
                // Showing Alert Message
                alertDialog.show();
            }else {
                // With nothing to delete, a short toast replaces the dialog.
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Recomputes the button's label and icon every time the activity comes to the front, so a file
     * added or removed elsewhere shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        File fontFile =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold.apk");
        File fontFileOreo =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_oreo.apk");
        File fontFilePie =new File(Environment.getExternalStorageDirectory() + "/AFonts/jellybean_bold_pie.apk");
        // This checks fontFilePath in Huawei/Themes, whereas the delete menu checks
        // cachedFontFilePath.
        File fontFileHuaweiCache=new File(fontFilePath);

        if(fontFile.exists() || fontFileOreo.exists() || fontFilePie.exists() || fontFileHuaweiCache.exists()) {
            
            Drawable acceptImg = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, acceptImg, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        }else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable downloadImg = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadImg, null, null);

        }
    }
    /**
     * Background download: params[0] is the file URL and params[1] the target directory. The
     * result is true only when the whole stream was written. As an inner class, it uses the
     * activity's fields and resources directly.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {

            Boolean result = false;


            try {


                URL url = new URL(params[0]);

                // The saved file name is guessed from the URL with URLUtil rather than passed in.
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String nameOfFile = URLUtil.guessFileName(String.valueOf(url), null, fileExtension);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();
                String PATH = params[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so the message
                // printed here does not stop the download.
                boolean isCreate = file.mkdirs();
                if(isCreate==false){
                    System.out.println("Error");
                }
                File outputFile = new File(file, nameOfFile);
                // An older file of the same name is removed first so the download replaces it.
                if (outputFile.exists()) {
                    boolean isDelete = outputFile.delete();
                    if(isDelete==false){
                        System.out.println("Error");
                    }

                }
                InputStream is = connection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                // Copies in 1 KB chunks, adding each chunk's length to the running total.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int total = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    // publishing the progress
                    publishProgress(total * 100 / 277962);
                }
                fos.close();
                is.close();
                return true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the main thread after the background work, and the dialog is dismissed in
            // both outcomes.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable acceptImg = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, acceptImg, null, null);
                // restart activity
                Intent i = getIntent();
                JellyBean_bold.this.overridePendingTransition(0, 0);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                JellyBean_bold.this.overridePendingTransition(0, 0);
                startActivity(i);
            } else {
                // On failure the label is left unchanged, so the next click tries the download
                // again.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from the indeterminate spinner set in
            // onPreExecute to a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String str;
            // Values of 100 and above show the pro_font message instead of a percentage, which
            // also covers totals past 100.
            if (progress[0] > 99) {
                str = getResources().getString(R.string.pro_font);
            } else {
                str = getResources().getString(R.string.download) + progress[0] + "%";
            }
            progressDialog.setMessage(str);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable and immune to outside touches, so the dialog stays until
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
