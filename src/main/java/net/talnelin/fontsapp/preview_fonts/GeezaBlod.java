/*
 * Activity that previews the GeezaBold font from bundled assets and lets the user download and
 * then install or delete its files on external storage. onCreate loads two ad banners, asks for
 * the external storage permissions through TedPermission, applies the font to the preview text and
 * wires the download, toggle and uninstall buttons to listener classes. onResume and
 * DownloadFontTask share downloadButton and switch its label and icon between "download" and
 * "install" depending on whether any font file is on disk. The options menu offers deletion and
 * picks a dialog from the first of four files it finds. DownloadFontTask streams a URL into a
 * folder behind a progress dialog, then restarts the activity so the new state is shown.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

public class GeezaBlod extends AppCompatActivity {
    /**
     * Holds this activity so the inner download task can create its dialog, drawables and toasts
     * with it.
     */
    Context context = this;
    /**
     * Log tag used by the download task when a download fails.
     */
    static String TAG = "GeezaBlod";
    /**
     * Package looked up by isAppInstalled.
     */
    String packageName = "talnelin.android.geezabold";
    /**
     * Read from Build.MANUFACTURER in onCreate and compared with exact, case-sensitive strings.
     */
    String manufacturer;
    Button downloadButton;
    /**
     * Created anew in each download task's onPreExecute and dismissed in onPostExecute;
     * onProgressUpdate relies on it already existing.
     */
    ProgressDialog progressDialog;
    /**
     * onResume checks this theme path, while the delete menu checks cacheFilePath below.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Geezabold.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Geezabold.hwt";
    AdView adView;

    private com.facebook.ads.AdView bannerAd;

    /**
     * Uses the package lookup only as an existence test: the returned info is discarded, and
     * NameNotFoundException means the package is not installed.
     */
    final boolean isAppInstalled() {
        android.content.pm.PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_ACTIVITIES);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * directory that still has entries. A failed delete only prints "Error" and does not stop the
     * rest of the traversal.
     */
    void deleteRecursively(File fileOrDiretory) {
        if (fileOrDiretory.isDirectory()) {
            for (File child : fileOrDiretory.listFiles()) {
                deleteRecursively(child);
            }
        }
        if (!fileOrDiretory.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geeza_bold);


        manufacturer = Build.MANUFACTURER;

        // Mobile Ads is initialized before the AdMob banner below requests an ad.
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // A second banner, from the Facebook ads library, is created in code and added to the
        // banner_container layout; onDestroy releases it.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        TextView languageView = findViewById(R.id.tv_language);
        languageView.setText(getResources().getString(R.string.language_ar));
        TextView supportOS = findViewById(R.id.tv_SupportOS);
        // On any manufacturer other than these two, the support text keeps its layout default.
        if (manufacturer.equals("samsung"))
            supportOS.setText(getResources().getString(R.string.support_os));
        else if (manufacturer.equals("HUAWEI")) {
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        }
        //show back button in action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_geezabold_font));
        }

        // The outcome of the permission request is handled by GeezaBlodPermissionListener; the
        // builder only sets the rationale and denial dialog texts.
        GeezaBlodPermissionListener permissionlistener = new GeezaBlodPermissionListener(this);

        // Asks for both write and read access to external storage, which the download and delete
        // paths need.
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


        TextView edTextFont = findViewById(R.id.test_font);
        // The same asset typeface is loaded for both the sample text and the custom text views.
        edTextFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/geezabold.ttf"));
        TextView custom_text = findViewById(R.id.custom_text);

        custom_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/geezabold.ttf"));

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
        downloadButton.setOnClickListener(new GeezaBlodInstallListener(this));

        final Button button = findViewById(R.id.bt_custom_text);
        // The tag is set to 1 before the toggle listener is attached with this same button.
        button.setTag(1);
        button.setText(getResources().getString(R.string.custom_text));
        button.setOnClickListener(new GeezaBlodToggleTextListener(this, button));
        Button uninstallButton = findViewById(R.id.uninstall_font);
        uninstallButton.setOnClickListener(new GeezaBlodDeleteClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Back navigation closes the activity, and the delete action opens at most one
        // confirmation dialog.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // The four files are checked in a fixed order, and only the first that exists decides
            // the dialog and its listeners. For example, if both geezabold.apk and
            // geezabold_oreo.apk exist, only the plain APK's delete dialog is shown. The cache
            // case uses its own message, and if none exist a toast reports that no file is
            // present.
            case R.id.action_delete_file_font:
                File fontFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold.apk");
                File fontFileOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold_oreo.apk");
                File fontFilePie = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold_pie.apk");
                File cacheFile = new File(cacheFilePath);
                if (fontFile.exists()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));
                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                    // On pressing accept button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new GeezaBoldDeleteListener(this));
                    // on pressing cancel button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new GeezaBlodDismissListener2(this));
                    // Showing Alert Dialog
                    alertDialog.show();
                } else if (fontFileOreo.exists()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));
                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                    // On pressing accept button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new GeezaBoldOreoDeleteListener(this));
                    // on pressing cancel button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new GeezaBlodDismissListener(this));
                    // Showing Alert Dialog
                    alertDialog.show();
                } else if (fontFilePie.exists()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));
                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                    // On pressing accept button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeleteGeezaBoldPieListener(this));
                    // on pressing cancel button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new DismissGeezaBlodDialogListener(this));
                    // Showing Alert Dialog
                    alertDialog.show();
                } else if (cacheFile.exists()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));
                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    // On pressing accept button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new GeezaBlodRetryInstallListener(this));
                    // on pressing cancel button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new GeezaBlodDismissDialogListener(this));
                    // Showing Alert Dialog
                    alertDialog.show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                // The delete case still falls through to the superclass result after showing the
                // dialog or toast.
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        File fontFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold.apk");
        File fontFileOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold_oreo.apk");
        File fontFilePie = new File(Environment.getExternalStorageDirectory() + "/AFonts/geezabold_pie.apk");
        // Despite its name, this checks themeFilePath, not the .cache copy the delete menu looks
        // for.
        File cacheFile = new File(themeFilePath);

        // Any one of the four files is enough to show the install label and the done icon;
        // otherwise the download label and icon are restored.
        if (fontFile.exists() || fontFileOreo.exists() || fontFilePie.exists() || cacheFile.exists()) {
            Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable dr = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
        }
    }

    /**
     * As an inner class, the task holds a reference to the activity, which is why the
     * static-field-leak lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... arg0) {
            // Becomes true only after the whole stream has been written and the output closed; any
            // exception leaves it false.
            Boolean flag = false;
            try {

                // Expects two arguments: the download URL, then the destination directory.
                URL url = new URL(arg0[0]);
                String file_extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The saved file name is guessed from the URL and its extension, so the URL
                // decides what appears in the destination folder.
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, file_extension);

                HttpURLConnection myConnection = (HttpURLConnection) url.openConnection();
                myConnection.setRequestMethod("GET");
                myConnection.setDoOutput(false);
                myConnection.connect();
                String extStorageDirectory = arg0[1];
                File file = new File(extStorageDirectory);
                // mkdirs also returns false when the directory already exists, so "Error" can
                // print on a normal run and the download continues.
                if (!file.mkdirs())
                    System.out.println("Error");
                File outputFile = new File(file, fileName);
                // An existing file with the same name is deleted first so the new download
                // replaces it rather than mixing with old bytes.
                if (outputFile.exists())
                    if (!outputFile.delete())
                        System.out.println("Error");
                InputStream is = myConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                // this will be useful so that you can show a typical 0-100%
                // progress bar
                int total = 277962;
                // this will be used to write the downloaded data into the file
                // we created
                byte[] buffer = new byte[1024];
                // Each read writes only the len bytes actually returned, and the loop ends at the
                // stream's -1 end marker.
                int len;
                // Running byte count, used as the numerator of the progress percentage.
                int counter = 0;

                while ((len = is.read(buffer)) != -1) {

                    counter += len;
                    fos.write(buffer, 0, len);

                    // The percentage is taken against the fixed total above, e.g. 138981 bytes
                    // gives 138981 * 100 / 277962 = 50. If more bytes arrive than that total, the
                    // value goes past 100.
                    publishProgress(counter * 100 / total);

                }
                fos.close();

                flag = true;
                is.close();

            } catch (Exception e) {
                // Any failure (bad URL, connection, I/O) is logged with its message, and the task
                // reports false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the result is checked, so it closes on both success
            // and failure.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable dr = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
                // restart the activity without animation
                Intent intent2 = getIntent();

                // Zero transitions around finish and the no-animation flag make the restart appear
                // seamless.
                overridePendingTransition(0, 0);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent2);
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.error), Toast.LENGTH_SHORT)
                        .show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from its indeterminate spinner to a 0 to 100
            // bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String msg;
            // Any value above 99, including values over 100, shows the finishing message instead
            // of a percentage.
            if (progress[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + progress[0] + "%";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // The dialog cannot be closed with back or an outside touch, so it stays until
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
