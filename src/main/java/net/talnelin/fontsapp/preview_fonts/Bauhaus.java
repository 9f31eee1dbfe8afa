/*
 * Shows a preview screen for one font: it loads a bundled typeface into two sample views, shows ad
 * banners, asks for storage read and write permission, and wires buttons and menu items to
 * listener objects that receive this activity. The download button's label and icon track whether
 * any of four known files exist on external storage; onResume rechecks them each time the screen
 * returns. DownloadTask streams a URL to a directory while a shared progress dialog reports
 * percent done, then restarts the activity without animation so the button shows the install
 * state. The delete menu item finds the first existing file and asks for confirmation before a
 * listener acts on it.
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

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;
import com.gun0912.tedpermission.PermissionListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

public class Bauhaus extends AppCompatActivity {

    /**
     * Held so the inner DownloadTask and the Toast calls can use the activity as their Context.
     */
    Context context = this;
    /**
     * Package id that isFontInstalled looks up through the PackageManager.
     */
    String packageName = "talnelin.android.bauhaus";
    /**
     * Shared by DownloadTask's callbacks: created in onPreExecute, then updated and dismissed
     * later, so it is null until the first task starts.
     */
    ProgressDialog progressDialog;
    Button downloadButton;
    static String TAG = "Bauhaus";
    String manufacturer;
    /**
     * onResume checks this theme path, while the delete menu checks the cache path below instead.
     */
    String huaweiThemePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Bauhaus.hwt";
    String huaweiCachePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Bauhaus.hwt";
    AdView adView;
    private com.facebook.ads.AdView bannerAd;

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the catch turns
     * that into false and any success into true.
     */
    final boolean isFontInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Depth-first delete: children go first because a directory can only be deleted once it is
     * empty. A failed delete prints a line and does not stop the walk.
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
        setContentView(R.layout.activity_bauhaus);
        // Read once here; the comparisons below are exact and case-sensitive.
        manufacturer = android.os.Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Facebook Audience Network banner
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_en));

        TextView supportos = findViewById(R.id.tv_SupportOS);
        // With neither manufacturer value matched, tv_SupportOS keeps whatever text the layout
        // gives it.
        if (manufacturer.equals("samsung")) {
            supportos.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            supportos.setText(getResources().getString(R.string.huawei_support_os));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_bauhaus_font));
        }

        // The callback receives this activity, so the permission result is handled against it.
        PermissionListener permissionlistener = new BauhausPermissionCallback(Bauhaus.this);

        // Asks for both storage permissions, with rationale and denied dialogs built from string
        // resources; the outcome goes to permissionlistener.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView tv = findViewById(R.id.test_font);
        // Both sample views get the same asset font, so changing the file path here and below
        // changes the whole preview.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/bauhaus.ttf");
        tv.setTypeface(myfont);

        TextView customFont = findViewById(R.id.custom_text);
        Typeface myFont = Typeface.createFromAsset(this.getAssets(), "fonts/bauhaus.ttf");
        customFont.setTypeface(myFont);

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img_download = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img_download, null, null);
        // The label and icon set just above are only the start state; onResume overwrites them
        // from the files on disk.
        downloadButton.setOnClickListener(new BauhausClickListener(this));

        // custom text
        final Button customText = findViewById(R.id.bt_custom_text);
        // The tag is set before the listener is attached, and the listener is handed this button.
        customText.setTag(1);
        customText.setText(getResources().getString(R.string.custom_text));
        customText.setOnClickListener(new ToggleSampleTextListener(this, customText));

        Button font = findViewById(R.id.uninstall_font);
        font.setOnClickListener(new BauhausUninstallClickListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Null check covers the case where onCreate did not reach the banner setup; it is
        // destroyed before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            // Checks four files in a fixed order and offers only the first that exists. For
            // example, with both bauhaus.apk and bauhaus_pie.apk present, the dialog is built with
            // BauhausDeleteListener. Each branch pairs its own positive and negative listener.
            case R.id.action_delete_file_font:
                final File fontFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus.apk");
                final File fontFileoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus_oreo.apk");
                final File fontFilepie = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus_pie.apk");
                final File fontFileXiaomi = new File(huaweiCachePath);
                if (fontFile.exists()) {
                    AlertDialog.Builder dialogs = new AlertDialog.Builder(this);
                    dialogs.setTitle(getResources().getString(R.string.delete_file));
                    dialogs.setMessage(getResources().getString(R.string.delete_file_info));
                    dialogs.setPositiveButton(getResources().getString(R.string.accept), new BauhausDeleteListener(this));
                    dialogs.setNegativeButton(getResources().getString(R.string.close),
                            new BauhausDialogDismissListener(this));
                    dialogs.show();
                } else if (fontFileoreo.exists()) {
                    AlertDialog.Builder dialogs = new AlertDialog.Builder(this);
                    dialogs.setTitle(getResources().getString(R.string.delete_file));
                    dialogs.setMessage(getResources().getString(R.string.delete_file_info));
                    dialogs.setPositiveButton(getResources().getString(R.string.accept), new BauhausOreoDeleteListener(this));
                    dialogs.setNegativeButton(getResources().getString(R.string.close),
                            new BauhausDismissListener3(this));
                    dialogs.show();
                } else if (fontFilepie.exists()) {
                    AlertDialog.Builder dialogs = new AlertDialog.Builder(this);
                    dialogs.setTitle(getResources().getString(R.string.delete_file));
                    dialogs.setMessage(getResources().getString(R.string.delete_file_info));
                    dialogs.setPositiveButton(getResources().getString(R.string.accept), new BauhausDeleteListener2(this));
                    dialogs.setNegativeButton(getResources().getString(R.string.close),
                            new BauhausDismissListener(this));
                    dialogs.show();
                } else if (fontFileXiaomi.exists()) {
                    AlertDialog.Builder dialogs = new AlertDialog.Builder(this);
                    dialogs.setTitle(getResources().getString(R.string.delete_file));
                    dialogs.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    dialogs.setPositiveButton(getResources().getString(R.string.accept), new BauhausDeleteFile(this));
                    dialogs.setNegativeButton(getResources().getString(R.string.close),
                            new BauhausDismissListener2(this));
                    dialogs.show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                // Breaks out to the super call below, unlike the home case, which returns true
                // directly.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        final File fontFileoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus_oreo.apk");
        final File fontFilepie = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus_pie.apk");
        final File fontFilePath = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "bauhaus.apk");
        final File huaweiThemeFile = new File(huaweiThemePath);
        if (fontFilePath.exists() || fontFileoreo.exists() || fontFilepie.exists() || huaweiThemeFile.exists()) {
            Drawable img_install = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img_install, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img_download = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img_download, null, null);
        }
    }

    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean result = false;
            try {
                URL url = new URL(params[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(url + "");
                // The saved file name is guessed from the URL, not passed in, so the same URL
                // always writes to the same name under the directory.
                String filename = URLUtil.guessFileName(url + "", null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                String targetFileName = params[1];
                String PATH = targetFileName;
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, and the download
                // goes on either way.
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }
                File outputFile = new File(file, filename);
                // Any earlier copy with this name is removed before the new stream is written.
                if (outputFile.exists()) {
                    if (!outputFile.delete()) {
                        System.out.println("Error");
                    }
                }
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int len1 = 0;

                int total = 0;
                // A fixed divisor for the percent, not the server's reported length. For example,
                // after 138981 bytes the update is 138981*100/277962 = 50. A larger body pushes
                // the value past 100.
                int fileLength = 277962;

                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    publishProgress(total * 100 / fileLength);
                }
                fos.close();
                is.close();
                result = true;
            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Dismissed before branching, so the dialog closes whether or not the download
            // succeeded.
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img_install = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img_install, null, null);
                // Restarts the activity with its own intent and with transitions set to none on
                // both sides of finish. onCreate and onResume then run again and pick up the new
                // file.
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
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The dialog starts indeterminate; the first progress update switches it to a 0–100
            // bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            // setting progress percentage

            String message = values[0] > 99 ? getResources().getString(R.string.pro_font) :
                    (getResources().getString(R.string.download) + values[0] + "%");

            progressDialog.setMessage(message);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground. The dialog cannot be dismissed by back
            // or an outside touch, so it stays until onPostExecute.
            super.onPreExecute();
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
