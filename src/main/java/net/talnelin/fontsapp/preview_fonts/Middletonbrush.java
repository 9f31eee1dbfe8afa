/*
 * Shows a preview of one bundled font and lets the user download, install or remove the matching
 * font package. onCreate loads two banner ads, requests storage permissions, applies the font from
 * assets to two text views and attaches listener objects to the download, custom-text and
 * uninstall buttons. onResume and the delete menu both look for fixed files under the AFonts
 * folder and the theme folders; the first decides the button's label and icon, the second picks
 * which delete dialog to show. FontDownloadTask streams a URL into a folder on a background thread
 * and reports progress through the shared progressDialog field, which onPreExecute must create
 * first.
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

@SuppressWarnings("deprecation")
public class Middletonbrush extends AppCompatActivity {
    /**
     * Kept as a field so that code inside the inner FontDownloadTask, where this is the task, can
     * still reach the activity as a Context.
     */
    Context context = this;
    Button downloadNbutton;
    /**
     * Null until FontDownloadTask.onPreExecute creates it; onProgressUpdate and onPostExecute use
     * it after that, so they depend on that call order.
     */
    ProgressDialog progressDialog;
    //banner ads
    AdView adView;
    private com.facebook.ads.AdView bannerAd;
    /**
     * Looked up by isAppInstalled to see whether the font package is already on the device.
     */
    String packageName = "example.fontpack.middletonbrush";
    static String TAG = "Middletonbrush";

    String manufacturer;
    /**
     * Only onResume checks this path, when deciding between the download and install labels.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() +
            "/Huawei/Themes/Middletonbrush.hwt";
    /**
     * Only the delete menu checks this path, and it is the last of the four files it tries.
     */
    String cacheFilePath = Environment.getExternalStorageDirectory() +
            "/Huawei/Themes/.cache/Middletonbrush.hwt";

    //Check if font app is installed on device
    final boolean isAppInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is missing, so true is
        // returned only when the lookup succeeds.
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;// package is installed
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;//package not installed
        }
        return app_installed;
    }

    //recursive deletion for all files and folders in target
    void deleteRecursively(File fileOrDirectory) {
        // Children are removed first because delete() fails on a directory that still has entries;
        // a failed delete only prints "Error" and the walk goes on.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursively(child);
        }
        // Runs for files as well as for directories after they have been emptied.
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middletonbrush);
        //Banner Ads
        manufacturer = Build.MANUFACTURER;
        // Two banners are set up: one from the AdView in the layout, and one created in code and
        // added to banner_container; the second one is released in onDestroy.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        //Banner Ads end


        TextView allText = findViewById(R.id.tv_language);
        allText.setText(getResources().getString(R.string.language_en));
        TextView tvSupportOS = findViewById(R.id.tv_SupportOS);
        //Show the supported operating system Huawei or Samsung:
        if (manufacturer.equals("samsung")) {
            tvSupportOS.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            tvSupportOS.setText(getResources().getString(R.string.huawei_support_os));
        }

        // Setup toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_middletonbrush_font));
        }

        // Setup permissions
        MiddletonbrushPermissionListener permissionlistener = new MiddletonbrushPermissionListener(this);
        TedPermission.Builder builder = TedPermission.with(this);
        builder.setPermissionListener(permissionlistener);
        builder.setRationaleTitle(R.string.ask_p);
        builder.setRationaleMessage(R.string.needper);
        builder.setDeniedTitle(R.string.no_p);
        builder.setDeniedMessage(R.string.nope);
        builder.setRationaleConfirmText(R.string.sure);
        builder.setGotoSettingButtonText(R.string.settings);
        builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        builder.check();

        // Show font text
        TextView tv = findViewById(R.id.test_font);
        // The same asset font is loaded separately for the sample text and the custom text view.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/middletonbrush.ttf");
        tv.setTypeface(font);

        TextView tvCustom = findViewById(R.id.custom_text);
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/middletonbrush.ttf");
        tvCustom.setTypeface(customFont);


        downloadNbutton = findViewById(R.id.down);
        //change text for down button.
        downloadNbutton.setText(getResources().getString(R.string.down_font));
        //settings the download and install drawable
        Drawable downloadDrawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadNbutton.setCompoundDrawablesWithIntrinsicBounds(null, downloadDrawable, null, null);

        // The listener gets the activity itself, so it can use the activity's fields and
        // FontDownloadTask.
        downloadNbutton.setOnClickListener(new FontActionClickListener2(this));


        // Custom text button
        Button customText = findViewById(R.id.bt_custom_text);

        // The tag starts at 1 and is set on the same button object that is passed to
        // MiddletonbrushCustomTextListener.
        customText.setTag(1);
        customText.setText(getResources().getString(R.string.custom_text));
        customText.setOnClickListener(new MiddletonbrushCustomTextListener(this, customText));


        // Delete font button
        Button trash = findViewById(R.id.uninstall_font);
        trash.setOnClickListener(new MiddletonbrushUninstallListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Only the banner created in code is destroyed here; the one from the layout is left as it
        // is.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // The files are checked in a fixed order and only the first one that exists gets a dialog;
        // for example, if both middletonbrush.apk and middletonbrush_oreo.apk are present, only
        // the first is offered for deletion. Each branch uses its own pair of positive and
        // negative listeners.
        if (item.getItemId() == R.id.action_delete_file_font) {

            //check if a font file exists on the phone
            File fileNName = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush.apk");
            File fileNoo = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_oreo.apk");
            File fileNpi = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_pie.apk");
            File cacheFile = new File(cacheFilePath);
            //create dialog window with text
            AlertDialog.Builder builder;
            if (fileNName.exists()) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new MiddletonbrushDeleteListener(this));
                builder.setNegativeButton(getResources().getString(R.string.close), new MiddletonbrushDeleteCancelListener(this));
                builder.show();
            } else if (fileNoo.exists()){
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new MiddletonbrushOreoDeleteListener(this));
                builder.setNegativeButton(getResources().getString(R.string.close), new MiddletonbrushOreoDeleteCancelListener(this));
                builder.show();
            } else if (fileNpi.exists()) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                builder.setMessage(getResources().getString(R.string.delete_file_info));
                builder.setPositiveButton(getResources().getString(R.string.accept), new MiddletonbrushPieDeleteListener(this));
                builder.setNegativeButton(getResources().getString(R.string.close), new MiddletonbrushPieDeleteCancelListener(this));
                builder.show();
            } else if (cacheFile.exists()) {
                builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.delete_file));
                // The cache branch uses a different message from the three package branches.
                builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                builder.setPositiveButton(getResources().getString(R.string.accept), new MiddletonbrushCacheDeleteListener(this));
                builder.setNegativeButton(getResources().getString(R.string.close), new MiddletonbrushCacheDeleteCancelListener(this));
                builder.show();
            } else {
                //there is no file
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }

        // Both handled items still fall through to the superclass result instead of returning true
        // here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        //check the font file and switch icon for down >> install
        File fileNName = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush.apk");
        File fileNoo = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_oreo.apk");
        File fileNpi = new File(Environment.getExternalStorageDirectory() + "/AFonts/middletonbrush_pie.apk");
        // The fourth check uses themeFilePath, so in this method any one of the three packages or
        // the theme file switches the button to its install state.
        File cacheFile = new File(themeFilePath);
        //Check font file
        if (fileNName.exists() || fileNoo.exists() || fileNpi.exists() || cacheFile.exists()) {
            //settings the download and install drawable
            Drawable installDrawable = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadNbutton.setCompoundDrawablesWithIntrinsicBounds(null, installDrawable, null, null);
            //change text for down button.
            downloadNbutton.setText(getResources().getString(R.string.install_font));
        } else {
            //change text for down button.
            downloadNbutton.setText(getResources().getString(R.string.down_font));
            //settings the download and install drawable
            Drawable downloadDrawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadNbutton.setCompoundDrawablesWithIntrinsicBounds(null, downloadDrawable, null, null);
        }
    }

    //Download task: url in the first argument, target folder in the second
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... f_Url) {
            // Stays false unless every step through the restart completes without an exception.
            Boolean result = false;
            try {
                //download the file
                URL url = new URL(f_Url[0]);
                // The file name is guessed from the URL text and its extension, with no
                // Content-Disposition given.
                String filetype = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String filename = URLUtil.guessFileName(String.valueOf(url), null, filetype);
                //create connection
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();
                String PATH = f_Url[1];
                //make the folder if doesn't exist
                File file = new File(PATH);
                // mkdirs also returns false when the folder already exists, so "Error" is printed
                // then too and the download goes on.
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }

                //create file in download folder
                File outputFile = new File(file, filename); //name of the file
                // An existing file with the same name is removed before writing, so the result
                // never mixes old and new bytes.
                if (outputFile.exists() && !outputFile.delete()) {
                    System.out.println("Error");
                } //if file exist--> delete it so to have a fresh downloaded file
                InputStream inputStream = c.getInputStream();
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                //read stream from conn
                byte[] buffer = new byte[1024];
                // counter holds the running byte total and drives the progress percentage.
                int counter = 0, len;
                while (true) {
                    if ((len = inputStream.read(buffer)) == -1) break;
                    fileOutputStream.write(buffer, 0, len);
                    counter = counter + len;
                    //show the download percentage
                    int per = counter * 100 / 277962;
                    //publish progress will update ui protected void onProgressUpdate(Integer... values) on behalf of background thread
                    publishProgress(per);
                }
                //close conn
                fileOutputStream.close();
                //reload the app to check if the file download successfully
                Intent intent = getIntent();

                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();

                overridePendingTransition(0, 0);
                startActivity(intent);
                // The input stream is closed only after the restart has been requested, and an
                // exception before this point leaves both streams open.
                inputStream.close();
                result = true;
            } catch (Exception e) {
                // Any failure, whether network, file or the restart, is logged and ends with
                // result false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            //close progressDialog
            super.onPostExecute(result);
            // The dialog is dismissed on both outcomes, before the button or the toast is updated.
            progressDialog.dismiss();
            // On success the button is set to the install label and icon, the same state onResume
            // sets when a file is found.
            if (result) {
                //change text
                downloadNbutton.setText(getResources().getString(R.string.install_font));
                //change icon
                Drawable installDrawable = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadNbutton.setCompoundDrawablesWithIntrinsicBounds(null, installDrawable, null, null);
            } else {

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        //update the progress dialog
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            //set indeterminate = false
            progressDialog.setIndeterminate(false);
            // The switch to determinate mode happens on every update, so the dialog stays
            // indeterminate until the first chunk has been read.
            progressDialog.setMax(100);
            //set the latest progress update value [values]
            progressDialog.setProgress(values[0]);

            String downStat;

            // Above 99 the processing text replaces the percentage; otherwise the download label
            // is joined with the number, so 42 becomes the download text followed by "42%".
            if (values[0] > 99) {
                downStat = getResources().getString(R.string.pro_font);
            } else {
                downStat = getResources().getString(R.string.download) + values[0] + "%";
            }

            progressDialog.setMessage(downStat);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground and creates the dialog that the later
            // callbacks rely on; it cannot be closed by back or by touching outside it.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            //dialog text
            progressDialog.setMessage(getResources().getString(R.string.download));
            //dialog title
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            //set dialog to indeterminate
            progressDialog.setIndeterminate(true);
            //set to false not to allow to finish the dialog on-touch outside
            progressDialog.setCanceledOnTouchOutside(false);
            //show the downloading dialog
            progressDialog.show();
        }
    }


}
