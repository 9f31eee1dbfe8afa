/*
 * Shows a preview screen for one font: the bundled iphone.ttf asset is applied to two text views,
 * and buttons and menu items hand their clicks to separate listener classes built with this
 * activity. onCreate wires the views, the two ad banners, the storage permission request and those
 * listeners. onResume then sets the download button to an install or a download state by checking
 * whether any of three package files in the AFonts folder, or the file at themePath, exists.
 * DownloadFontTask streams a URL into a folder on a background thread and drives the shared
 * progressDialog; on success it restarts this activity so that state is read again. The options
 * menu looks for downloaded files in a fixed order and opens a confirmation dialog for the first
 * one it finds.
 */
package net.talnelin.fontsapp.preview_fonts;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;

public class Iphone extends AppCompatActivity {
    /**
     * Lets the inner download task and the toasts use this activity as their Context.
     */
    Context context = this;
    /**
     * Created in DownloadFontTask.onPreExecute, then updated and dismissed by the same task's
     * later callbacks, so it is null until a download starts.
     */
    ProgressDialog progressDialog;
    private com.facebook.ads.AdView bannerAd;
    static String TAG = "Iphone";
    String manufacturer;
    Button downloadButton;
    AdView adView;

    /**
     * Checked by onResume to decide whether the button shows the install state.
     */
    String themePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Iphone.hwt";
    /**
     * Its existence decides the last branch of the delete menu item.
     */
    String cachePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Iphone.hwt";

    /**
     * Package looked up by isPackageInstalled.
     */
    String packageName="examplefonts.android.iphone";

    /** Returns a boolean indicating whether the font is installed or not */
    final boolean isPackageInstalled() {
        PackageManager pm = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when no package of that name is
            // installed, so reaching the return means it is present; the GET_ACTIVITIES flag only
            // asks for extra detail and does not change the check.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Deletes a file, or a directory after first deleting everything under it depth-first, because
     * File.delete fails on a non-empty directory; a failed delete only prints a message and the
     * walk goes on.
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

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_iphone);
        manufacturer = android.os.Build.MANUFACTURER;
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.adView);

        AdRequest adRequest= new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The second banner is built in code and added to banner_container; it must be released in
        // onDestroy.
        bannerAd = new com.facebook.ads.AdView(Iphone.this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();





        TextView language=(TextView) findViewById(R.id.tv_language);

        language.setText(getResources().getString(R.string.language_ar));
        TextView supportOS=(TextView) findViewById(R.id.tv_SupportOS);

        // The comparison is exact and case-sensitive, so makers other than "samsung" and "HUAWEI"
        // leave supportOS untouched.
        if(manufacturer.equals("samsung")) {
            supportOS.setText(getResources().getString(R.string.support_os));

        } else if(manufacturer.equals("HUAWEI")){
            supportOS.setText(getResources().getString(R.string.huawei_support_os));

        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_iphone_font));
        }

        PermissionListener listener = new IphonePermissionListener(this);
        // Asks for both storage permissions on every creation, showing a rationale before the
        // request and a settings shortcut on denial; the outcome goes to IphonePermissionListener.
        TedPermission.with(this)
                .setPermissionListener(listener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .check();

        final TextView testFont = findViewById(R.id.test_font);
        // Both the fixed sample and the custom text render in the previewed font; the asset is
        // loaded once per view.
        Typeface t = Typeface.createFromAsset(getAssets(), "fonts/iphone.ttf");
        testFont.setTypeface(t);

        final TextView customText = findViewById(R.id.custom_text);
        Typeface custom = Typeface.createFromAsset(getAssets(), "fonts/iphone.ttf");
        customText.setTypeface(custom);

        downloadButton=(Button) findViewById(R.id.down);

        // Starts in the download state; onResume, which runs right after onCreate, may switch it
        // to install.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds( null, img,null, null);
        downloadButton.setOnClickListener(new IphoneFontClickListener(this));


        final Button customtext = findViewById(R.id.bt_custom_text);
        // Tag 1 is the button's starting value; the toggle listener receives the button itself.
        customtext.setTag(1);
        customtext.setText(getResources().getString(R.string.custom_text));
        customtext.setOnClickListener(new IphonePreviewToggleListener(this,customtext));

        Button uninstallFont = findViewById(R.id.uninstall_font);

        uninstallFont.setOnClickListener(new IphoneUninstallClickListener(this));

    }



    /** {@inheritDoc} */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate ended before the banner was built.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... url) {
            Boolean state = false;

            /** Used to connect a web url */
            try {
                URL verifyUrl = new URL(url[0]);
                String mimeType = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(verifyUrl));
                // The name is guessed from the URL, using its extension as the type hint; a URL
                // ending in /font.apk gives font.apk.
                String fileName = URLUtil.guessFileName(String.valueOf(verifyUrl), null, mimeType);



                /** Used to opens a url connection to the web page */
                HttpURLConnection urlConnection = (HttpURLConnection) verifyUrl.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                // The second argument names the folder, not the file; the file goes inside it
                // under the guessed name.
                String PATH= url[1];

                File outFile = new File(PATH);
                // A false result, which mkdirs also returns when the folder already exists, only
                // prints a message; the copy goes on either way.
                if(!outFile.mkdirs()){
                    System.out.println("Error");
                }
                File file = new File(outFile, fileName);

                // Any earlier file of the same name is removed so the copy starts from an empty
                // file.
                if (file.exists()) {
                    if(!file.delete()){
                        System.out.println("Error");
                    }
                }
                /** Used to create a new file output stream and Writes to a new file */
                InputStream inputStream = urlConnection.getInputStream();
                FileOutputStream fileOutput = new FileOutputStream(file);

                /** Used to open a stream from the URL */

                int totalFontSize = 277962;
                /** Used to count the total size of downloading font  */
                int downloadedFontSize = 0;

                byte[] buffer = new byte[1024];
                int buffer_length = 0;

                /** Copies the stream into the file and reports the progress */
                while ((buffer_length = inputStream.read(buffer)) != -1) {
                    fileOutput.write(buffer, 0, buffer_length);
                    downloadedFontSize += buffer_length;
                    // The percent is computed against the fixed total of 277962 bytes, not a size
                    // read from the response: after 138981 bytes it is 50, at exactly 277962 it is
                    // 100, and integer division rounds down.
                    publishProgress((downloadedFontSize * 100 / totalFontSize));
                }
                fileOutput.close();

                inputStream.close();
                // Reached only when every read succeeded and both streams closed; any exception
                // jumps to the catch with state still false.
                state = true;


            } catch (Exception e) {
                // The error is only logged; onPostExecute turns the false result into a toast.
                String message = getResources().getString(R.string.error) + e.getMessage();
                Log.e(TAG, message);
            }
            return state;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Dismissed first on both outcomes so the non-cancelable dialog never stays up.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds( null, img,null, null);
                // Success restarts the activity with its own intent; the zero transitions around
                // finish and the NO_ANIMATION flag make it look like a refresh, and onCreate and
                // onResume rebuild the button state from the files on disk.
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
        protected void onPreExecute() {
            super.onPreExecute();
            // Created on the UI thread before doInBackground starts; with cancel and outside-touch
            // cancel both off, it stays shown until onPostExecute, and it spins until the first
            // progress update.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the spinner into a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String progress;
            // At 100 or above the message switches from the percent text to the pro_font string.
            if (values[0] > 99) {
                progress = getResources().getString(R.string.pro_font);
            } else {
                progress = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(progress);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes and returns true; after its break, the delete item returns the superclass
        // result.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/iphone.apk");
                File fdelete_oreo = new File(Environment.getExternalStorageDirectory()  + "/AFonts/iphone_oreo.apk");
                File fdelete_pie = new File(Environment.getExternalStorageDirectory()  + "/AFonts/iphone_pie.apk");
                // Uses cachePath, while onResume checks themePath.
                File fdelete_cacheFile = new File(cachePath);

                AlertDialog.Builder alertDialogBuilder;

                // Files are checked in order, plain, oreo, pie, then cache; only the first one
                // found gets a dialog, each with its own positive and negative listener.
                if (fdelete.exists()) {

                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new IphoneDeleteListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new IphoneDismissListener3(this));
                    alertDialogBuilder.show();

                }
                else if (fdelete_oreo.exists()) {

                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));

                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new IphoneOreoDeleteListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close),new DismissIphoneDialogListener(this));
                    alertDialogBuilder.show();

                }

                else if(fdelete_pie.exists()){


                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new DeleteIphonePieFontListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close),new IphoneDismissListener(this));
                    alertDialogBuilder.show();

                }
                else if(!fdelete_cacheFile.exists()){

                    Toast.makeText(context,getResources().getString(R.string.file_noexist),Toast.LENGTH_SHORT).show();

                }

                else {
                    alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new IphoneInstallFileListener(this));
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close),new IphoneDismissListener2(this));
                    alertDialogBuilder.show();

                }
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onResume() {
        super.onResume();
        File fdelete = new File(Environment.getExternalStorageDirectory() + "/AFonts/iphone.apk");
        File fdelete_oreo = new File(Environment.getExternalStorageDirectory()  + "/AFonts/iphone_oreo.apk");
        File fdelete_pie = new File(Environment.getExternalStorageDirectory()  + "/AFonts/iphone_pie.apk");
        File fdelete_cacheFile = new File(themePath);
        // Any single one of the four files is enough to show the install state.
        if (fdelete.exists()|| fdelete_oreo.exists() || fdelete_pie.exists() || fdelete_cacheFile.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds( null, img,null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        } else {

           downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds( null, img,null, null);

        }

    }

}
