/*
 * Shows a preview of the rokaa_two font and manages its downloadable package. onCreate fills the
 * screen, asks for the storage permissions and wires the download, custom text and uninstall
 * buttons. The label of downloadButton then acts as shared state: onResume sets it from which
 * package or theme files exist, and DownloadTask sets it after a download. DownloadTask copies a
 * URL into a folder while it drives progressDialog, and on success it restarts the activity so
 * onResume works out the label again. The options menu deletes the first downloaded file it finds,
 * after a confirm dialog.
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

public class Rokaa_two extends AppCompatActivity {

    /**
     * Static so the dialog listeners in this package, such as the Oreo and Pie continue listeners,
     * can log under the same tag.
     */
    static String TAG = "Rokaa_two";
    /**
     * Initialized with the activity itself; DownloadTask uses it for the progress dialog and the
     * drawables.
     */
    Context context = this;
    /**
     * The package name that isPackageInstalled looks up.
     */
    String targetPackageName = "com.example.fonts.rokaa_two";

    /**
     * Filled from Build.MANUFACTURER in onCreate; it stays null until then.
     */
    String manufacturer;
    /**
     * onResume counts this theme file as downloaded. The cache copy below is offered for deletion
     * only when no package file exists.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Rokaa_two.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Rokaa_two.hwt";

    /**
     * Created in onCreate and released in onDestroy.
     */
    private com.facebook.ads.AdView bannerAd;

    AdView adView;
    /**
     * Each DownloadTask replaces it in onPreExecute, then updates it and dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Its text switches between the down_font and install_font strings and so records whether the
     * font file is present.
     */
    Button downloadButton;

// if the app is installed - return true.
    final boolean isPackageInstalled(){
        // getPackageInfo throws NameNotFoundException for a package that is not on the device, so
        // reaching the return means the package exists; the GET_ACTIVITIES flag does not change
        // the answer.
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

/**
 * Deletes the children before the directory itself, since File.delete fails on a folder that is
 * not empty; a failed delete only prints and the walk goes on.
 */
void deleteRecursive(File f) {
    if (f.isDirectory()) for (File c : f.listFiles()) deleteRecursive(c);
    if (!f.delete()) System.out.println("Error");}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rokaa_two);

        manufacturer = Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_ar));

        TextView sOS = findViewById(R.id.tv_SupportOS);
        // The comparison is exact and case-sensitive; for any other manufacturer the support text
        // stays as the layout defines it.
        if (manufacturer.equals("samsung")){
            sOS.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")){
            sOS.setText(getResources().getString(R.string.huawei_support_os));
        }

        // The action bar is absent when the theme has none, so the back arrow and the title are
        // set only when it exists.
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_rokaa_two_font));
        }

        PermissionResultListener4 permissionlistener = new PermissionResultListener4(this);

        // The check shows the rationale and denied dialogs with these strings and reports back to
        // PermissionResultListener4 later, so onCreate carries on without waiting for the answer.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView font = findViewById(R.id.test_font);
        // Both text views get the same asset font, which is loaded once for each of them.
        Typeface typefaceRokaa = Typeface.createFromAsset(getAssets(), "fonts/rokaa_two.ttf");
        font.setTypeface(typefaceRokaa);
        TextView custom_text = findViewById(R.id.custom_text);
        Typeface typefaceCustomText = Typeface.createFromAsset(getAssets(), "fonts/rokaa_two.ttf");
        custom_text.setTypeface(typefaceCustomText);


        //Download font data
        downloadButton = findViewById(R.id.down);
        // This is only the starting label; onResume runs after onCreate and may switch it to
        // install_font at once.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
        downloadButton.setOnClickListener(new DownloadClickListener11(this));

        Button second = findViewById(R.id.bt_custom_text);
        // The button carries a starting tag of 1 and is handed, with the activity, to
        // CustomTextClickListener16.
        second.setTag(1);
        second.setText(getResources().getString(R.string.custom_text));
        second.setOnClickListener(new CustomTextClickListener16(this, second));

        Button uninstall_btn = findViewById(R.id.uninstall_font);
        uninstall_btn.setOnClickListener(new UninstallClickListener15(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The null check keeps destroy from running on an ad view that was never built.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * A non-static inner task, so it reads and sets progressDialog, downloadButton and context on
     * the activity. params[0] is the URL and params[1] is the folder to save into. Progress is a
     * percentage, and the result tells whether the copy finished.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean flag = false;

            try {
                URL url = new URL(params[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The saved name comes from the URL: an address whose last segment is
                // rokaa_two_oreo.apk saves as rokaa_two_oreo.apk, which is a name onResume looks
                // for.
                String filename = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // A plain GET with no request body.
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                //Save to mobile storage directory
                File file = new File(params[1]);
                // mkdirs also returns false when the folder already exists, so this prints on
                // every repeat download and the task goes on.
                if (!file.mkdirs()) System.out.println("Error");
                File outputFile = new File(file, filename);
                // An older copy with the same name is removed first; if that fails, the stream
                // below still truncates it.
                if (outputFile.exists()) {
                    if (!outputFile.delete()) System.out.println("Error");
                }
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int len1 = 0, downloadve = 0;
                // read returns the number of bytes filled, up to 1024, and -1 at the end of the
                // body.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    downloadve += len1;
                    // progress is measured against a fixed expected size in bytes
                    int currentprogress = (int) ((downloadve * 100) / 277962);
                    publishProgress(currentprogress);

                }
                fos.close();

                is.close();
                // Reached only after the whole body is written and both streams are closed. A bad
                // URL, an HTTP error status raised by getInputStream or a storage failure all land
                // in the catch and give false.
                flag = true;
            } catch (Exception e) {

                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            super.onPostExecute(s);
            // The dialog is dismissed on both outcomes.
            progressDialog.dismiss();
            if (s) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable dr = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
                // On success the activity restarts itself with its own intent and no transition
                // animation, so the new instance's onResume sets the button from the files now on
                // storage.
                final Intent i = getIntent();
                // overridePendingTransition(0, 0) on both sides of finish suppresses the closing
                // and the opening animation.
                overridePendingTransition(0, 0);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(i);
            } else {
                // On failure the button keeps its current label.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the spinner shown by onPreExecute into a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String pro;
            // Values of 100 and above show pro_font instead of a percentage; 42 shows the download
            // string followed by 42%.
            if (values[0] > 99) {
                pro = getResources().getString(R.string.pro_font);
            } else {
                pro = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(pro);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled or
            // touched away, so it stays until onPostExecute.
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);

            progressDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
               finish();
                return true;
            case R.id.action_delete_file_font:
                // The checks run in this order and only the first existing file gets a dialog;
                // each file has its own confirm and cancel listeners.
                final File nougatApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two.apk");
                final File oreoApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_oreo.apk");
                final File pieApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_pie.apk");

                File cacheApk = new File(cacheFilePath);
                if (nougatApk.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteApkConfirmListener4(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteApkCancelListener4(this));
                    builder.show();
                } else if (oreoApk.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new RokaaTwoDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoCancelListener5(this));
                    builder.show();
                } else if (pieApk.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeletePieConfirmListener6(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DeletePieCancelListener5(this));
                    builder.show();
                } else {
                    // The cache copy is offered only when no package file exists; when nothing
                    // exists at all, a toast says so.
                    if (cacheApk.exists()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getResources().getString(R.string.delete_file));
                        builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                        builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteCacheConfirmListener6(this));
                        builder.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheCancelListener6(this));
                        builder.show();
                    } else {
                        Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                    }
                }
        }
        // The delete case has no return of its own, so after its dialog or toast it also reaches
        // the superclass call.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example back from the
        // installer. Any of the three packages or the theme file means install_font, otherwise
        // down_font; the cache file does not count here.
        File nougatApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two.apk");
        File oreoApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_oreo.apk");
        File pieApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/rokaa_two_pie.apk");
        File huaweiFontFile = new File(themeFilePath);
        if (nougatApk.exists() || oreoApk.exists() || pieApk.exists() || huaweiFontFile.exists()) {
            Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);

        }
    }
}
