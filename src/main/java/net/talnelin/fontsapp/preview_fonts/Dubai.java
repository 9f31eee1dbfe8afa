/*
 * Shows a preview of the Dubai typeface from a bundled asset and handles getting the font onto the
 * device through a download button, a storage permission request and a menu action that deletes
 * downloaded files. onCreate wires the views, two ad banners and listener objects that receive
 * this activity. onResume then sets the download button's label and icon by checking for three APK
 * files under AFonts and a theme file under Huawei/Themes. DownloadFontTask streams a file into a
 * given folder behind a progress dialog and, on success, restarts the activity so onResume
 * re-reads what is on disk.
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

public class Dubai extends AppCompatActivity {
    /**
     * Outer activity reference that the inner task uses to build its dialog and load drawables.
     */
    Context context = this;
    /**
     * Created in onPreExecute and updated from onProgressUpdate, so it only holds a live dialog
     * while a DownloadFontTask runs.
     */
    ProgressDialog progressDialog;
    /**
     * Assigned in onCreate; onResume and the task's onPostExecute both relabel it, so it must be
     * set before either of them runs.
     */
    Button downloadButton;
    static String TAG = "Dubai";
    AdView adView;
    /**
     * Package name that isPackageInstalled looks up.
     */
    String packageName = "example.android.dubai";
    /**
     * Built once from the external storage root when the activity object is created; onResume
     * treats this theme file's presence as the font being available.
     */
    String fontFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Dubai.hwt";
    /**
     * Hidden cache copy of the theme file; only the delete menu action checks it.
     */
    String cacheFontFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Dubai.hwt";
    private com.facebook.ads.AdView bannerAd;
    String manufacturer;

    /**
     * Asks the package manager for packageName; getPackageInfo throws NameNotFoundException when
     * no such package exists, which turns the default true into false.
     */
    final boolean isPackageInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean found = true;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * Deletes depth first: children go before their directory, because File.delete cannot remove a
     * directory that still has entries. A failed delete only prints a message and the walk carries
     * on with the rest.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        if (!fileOrDirectory.delete()){
            System.out.println("Error");
        }

    }

    /**
     * Background download of one file, taking arg0[0] as the URL and arg0[1] as the target folder;
     * the saved name is guessed from the URL. Returns true only if the whole stream was copied
     * without an exception.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... arg0) {
            Boolean flag = false;

            try {
                URL url = new URL(arg0[0]);
                // The extension taken from the URL is passed to guessFileName as a hint so the
                // saved file keeps it.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                String PATH = arg0[1];
                File file = new File(PATH);
                // mkdirs also returns false when the folder already exists, so this only logs and
                // the download goes on.
                if(!file.mkdirs()){
                    System.out.println("Error");
                }
                File outputFile = new File(file, fileName);
                // A copy with the same name is removed before the new bytes are written.
                if (outputFile.exists()) {
                    if (!outputFile.delete()){
                        System.out.println("Error");
                    }
                }
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1;
                long total = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    // Percentage against the constant 277962; for example after 138981 bytes,
                    // 138981 * 100 / 277962 = 50.
                    int progress = (int) total * 100 / 277962;
                    publishProgress(progress);
                }
                fos.close();
                is.close();
                flag = true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            // On success the button is relabelled, then the activity restarts itself with its own
            // intent and no animation, so onCreate and onResume rebuild the screen from the files
            // now on disk.
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                Intent refresh = getIntent();
                // Transitions are suppressed both before finish and before startActivity so the
                // restart shows no animation.
                overridePendingTransition(0, 0);
                refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(refresh);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String show;
            // Above 99 percent the message switches from the percentage to the pro_font text.
            if (values[0] > 99) {
                show = getResources().getString(R.string.pro_font);
            } else {
                show = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(show);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubai);

        // Used for the exact-match checks below; any maker other than "samsung" or "HUAWEI" leaves
        // the support text as the layout defines it.
        manufacturer = Build.MANUFACTURER;

        // Loads two banners, one declared in the layout and one created here and added to
        // banner_container; onDestroy releases the created one.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        bannerAdContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language_font = findViewById(R.id.tv_language);
        language_font.setText(getResources().getString(R.string.language_ar));

        TextView textView = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")){
            textView.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            textView.setText(getResources().getString(R.string.huawei_support_os));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_dubai_font));
        }
        // Requests read and write access to external storage; TedPermission shows the rationale
        // and denial texts and reports the outcome to DubaiPermissionListener.
        DubaiPermissionListener permissionlistener = new DubaiPermissionListener(this);
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView testFont = findViewById(R.id.test_font);
        // The sample line and the user's custom text both render with the bundled dubai.ttf asset.
        testFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dubai.ttf"));

        TextView userText = findViewById(R.id.custom_text);
        userText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dubai.ttf"));

        // Starts in the download state; onResume, which runs right after onCreate, overwrites
        // label and icon according to the files present.
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        downloadButton.setOnClickListener(new DubaiInstallListener(this));

        Button bt_custom_text = findViewById(R.id.bt_custom_text);
        // The toggle button is given the tag 1 before its listener is attached.
        bt_custom_text.setTag(1);
        bt_custom_text.setText(getResources().getString(R.string.custom_text));
        bt_custom_text.setOnClickListener(new DubaiToggleTextListener(this, bt_custom_text));

        Button buttonDelete = findViewById(R.id.uninstall_font);
        buttonDelete.setOnClickListener(new DubaiDeleteClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the runtime banner before the activity is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow closes the screen and consumes the event.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Checks the candidate files in a fixed order and opens a confirmation dialog only for the
        // first one that exists, each with its own delete and dismiss listeners, so just one
        // dialog appears even when several files exist.
        if (id == R.id.action_delete_file_font) {

            File DubaiOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai.apk");
            File DubaiPie = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai_oreo.apk");
            File DubaiPiePlus = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai_pie.apk");
            File cacheFile = new File(cacheFontFilePath);

            if (DubaiOreo.exists()) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DubaiDeleteListener(this));

                alertDialog.setNegativeButton(getResources().getString(R.string.close), new DubaiDismissListener(this));
                alertDialog.show();

            } else if (DubaiPie.exists()) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DubaiOreoDeleteListener(this));

                alertDialog.setNegativeButton(getResources().getString(R.string.close), new DismissListener(this));
                alertDialog.show();

            } else if (DubaiPiePlus.exists()) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeletePieFontListener(this));

                alertDialog.setNegativeButton(getResources().getString(R.string.close), new DismissDubaiDialogListener(this));
                alertDialog.show();

            } else if (cacheFile.exists()) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DubaiRetryInstallListener(this));

                alertDialog.setNegativeButton(getResources().getString(R.string.close), new DubaiDismissDialogListener(this));
                alertDialog.show();

            } else {
                Toast.makeText(context, getResources().getString(R.string.file_noexist),
                        Toast.LENGTH_SHORT).show();
            }

        }
        // The delete action falls through to here, so the superclass decides the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        File DubaiOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai.apk");
        File DubaiPie = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai_oreo.apk");
        File DubaiPiePlus = new File(Environment.getExternalStorageDirectory() + "/AFonts/Dubai_pie.apk");

        File fontFile = new File(fontFilePath);


        // Any one of the three APKs or the theme file counts as downloaded; the cache copy does
        // not.
        if (DubaiOreo.exists() || DubaiPie.exists() || DubaiPiePlus.exists() || fontFile.exists()) {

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
