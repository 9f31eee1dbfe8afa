/*
 * Shows a preview of the Syndor font from a bundled asset and manages downloading its font file
 * and deleting downloaded copies. onCreate wires up ads, a storage-permission request, the preview
 * text and three buttons whose listeners receive this activity. onResume then puts the download
 * button into an install or download state according to which known files exist on external
 * storage. DownloadTask streams a URL into a folder while a progress dialog shows a percentage,
 * and on success restarts the activity so the button is set again. The options menu offers to
 * delete the first downloaded file it finds, through dialogs whose listeners also receive this
 * activity.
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

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

@SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
public class Syndor extends AppCompatActivity {
    // Created in DownloadTask.onPreExecute, then updated and dismissed by the same task's
    // UI-thread callbacks; a second task started meanwhile would replace this reference.
    ProgressDialog progressDialog;
    // Set at construction to the activity itself, so dialogs and drawables can use it as their
    // Context.
    Context context = this;
    Button downloadButton;
    private com.facebook.ads.AdView bannerAd;
    // Package name whose presence isFontInstalled reports.
    String fontPackage = "fontmaker.android.syndor";
    AdView adView;
    String manufacturer;
    // onResume looks for this theme file, while the delete menu looks for the copy under .cache
    // given by cachedHwtPath.
    String hwtPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Syndor.hwt";
    String cachedHwtPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Syndor.hwt";
    static String TAG = "Syndor";

    // Returns true when the package manager knows fontPackage; getPackageInfo throws
    // NameNotFoundException for an absent package, which becomes false.
    final boolean isFontInstalled() {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(fontPackage, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // Deletes depth first: a directory's children are removed before the directory itself, because
    // a non-empty directory cannot be deleted. A failed delete only prints a message and the walk
    // goes on.
    void deleteRecursively(File file) {
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);
        boolean k = file.delete();
        if (!k) {
            System.out.println("Error");
        }
    }

    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {
        /**
         * Stays false unless every step of doInBackground completes, so any exception yields
         * false.
         */
        Boolean result = false;


        @SuppressWarnings("ResultOfMethodCallIgnored")
        @Override
        protected Boolean doInBackground(String... f_url) {
            try {
                URL url = new URL(f_url[0]);
                String mimeString = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The saved file's name is derived from the URL by URLUtil, not supplied by the
                // caller.
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, mimeString);
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setRequestMethod("GET");
                urlc.setDoOutput(false);
                urlc.connect();
                String Path = f_url[1];
                File rootFile = new File(Path);
                // mkdirs also returns false when the folder already exists, so the message below
                // can appear on a normal run; the download continues either way.
                boolean g = rootFile.mkdirs();
                if (!g) {
                    System.out.println("Error");
                }
                File file = new File(rootFile, fileName);
                // An older copy with the same name is deleted first, so the new download replaces
                // it.
                if (file.exists()) {
                    boolean ll = file.delete();
                    if (!ll) {
                        System.out.println("Error");
                    }
                }
                InputStream is = urlc.getInputStream();
                FileOutputStream fos = new FileOutputStream(file);
                // Reads in 1 KB chunks and publishes a percentage after each chunk.
                byte[] buffer = new byte[1024];
                int total = 0;
                int len1;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    // Progress is measured against a fixed expected download size
                    int progress = (total * 100) / 277962;
                    publishProgress(progress);
                }
                fos.close();
                is.close();
                result = true;

            } catch (Exception e) {
                // Failures are only logged; result keeps its false value and onPostExecute shows
                // an error toast.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean s) {
            super.onPostExecute(s);
            // The dialog is dismissed before the outcome is checked, so it closes on both success
            // and failure.
            progressDialog.dismiss();
            if (s) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                // Restart the activity without animation so the button state is refreshed
                Intent intent = getIntent();
                // overridePendingTransition is called before finish and again before
                // startActivity, so neither the closing nor the reopening screen animates.
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                // The restarted instance runs onCreate and onResume again, which set the button
                // from the files on disk.
                startActivity(intent);

            } else
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from the indeterminate state set in
            // onPreExecute to a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String msg;
            // Values of 100 or more, which includes downloads larger than the fixed divisor,
            // replace the percentage text with the pro_font message.
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = (getResources().getString(R.string.download) + values[0] + "%");
            }
            progressDialog.setMessage(msg);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            // Neither the back key nor a touch outside dismisses the dialog, so it stays until
            // onPostExecute.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @SuppressWarnings({"ConstantConditions", "EmptyMethod"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syndor);

        // Build.MANUFACTURER is read once here; the equals checks below need an exact match, so
        // other makers keep the support text from the layout.
        manufacturer = Build.MANUFACTURER;


        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The banner view is created in code, added to banner_container and destroyed in
        // onDestroy.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_en));

        TextView OSsupport = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            OSsupport.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            OSsupport.setText(getResources().getString(R.string.huawei_support_os));
        }



        // The action bar can be absent depending on the theme, hence the null check.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_syndor_font));
        }


        // Requests both storage permissions through TedPermission; the grant or denial goes to
        // FontPermissionCallback, which receives this activity.
        FontPermissionCallback permissionListener = new FontPermissionCallback(this);

        TedPermission.Builder permissionBuilder = TedPermission.with(this);
        permissionBuilder.setPermissionListener(permissionListener);
        permissionBuilder.setRationaleTitle(R.string.ask_p);
        permissionBuilder.setRationaleMessage(R.string.needper);
        permissionBuilder.setDeniedTitle(R.string.no_p);
        permissionBuilder.setDeniedMessage(R.string.nope);
        permissionBuilder.setRationaleConfirmText(R.string.sure);
        permissionBuilder.setGotoSettingButtonText(R.string.settings);
        permissionBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionBuilder.check();


        TextView middleFontTestFont = findViewById(R.id.test_font);
        // Both text views use the font bundled at fonts/syndor.ttf, so the preview works without
        // downloading anything.
        middleFontTestFont.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/syndor.ttf"));
        TextView customText = findViewById(R.id.custom_text);
        customText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/syndor.ttf"));

        downloadButton = findViewById(R.id.down);
        // Initial download state; onResume runs after onCreate and resets the text and icon from
        // the files on disk.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        downloadButton.setOnClickListener(new SyndorDownloadClickListener(this));

        Button customBT = findViewById(R.id.bt_custom_text);
        // The tag starts at 1 before CustomTextToggleListener is attached, and that listener also
        // receives the button itself.
        customBT.setTag(1);
        customBT.setText(getResources().getString(R.string.custom_text));
        customBT.setOnClickListener(new CustomTextToggleListener(this, customBT));


        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new UninstallClickListener16(this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @SuppressWarnings({"ResultOfMethodCallIgnored", "EmptyMethod"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder builder;
        // Home closes the screen. The delete item checks four files in a fixed order and offers
        // deletion only for the first one found, each case with its own accept and close
        // listeners; if none exist, a toast says so.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor.apk");
                File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_oreo.apk");
                File file4 = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_pie.apk");
                File hwtFileCache = new File(cachedHwtPath);
                if (file.exists()) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SyndorDismissListener(this));
                    builder.show();
                } else if (file3.exists()) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteSyndorOreoListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new DismissSyndorListener(this));
                    builder.show();
                }
                else if(file4.exists()) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new DeleteSyndorPieApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SyndorDismissDialogListener(this));
                    builder.show();
                }
                else if(hwtFileCache.exists()) {
                    builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new SyndorFileListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SyndorDismissListener2(this));
                    builder.show();
                }else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();

                }

        }

        // The delete case has no return of its own, so it falls out of the switch and returns the
        // superclass result here like any other item.
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("EmptyMethod")
    @Override
    public void onResume() {

        super.onResume();
        File file1 = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor.apk");
        File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_oreo.apk");
        File file4 = new File(Environment.getExternalStorageDirectory() + "/AFonts/syndor_pie.apk");
        File hwtFile = new File(hwtPath);

        // Any one of the three APK variants or the Huawei theme file is enough to show the install
        // state. The check runs on every resume, so files added or removed while the screen was
        // away are picked up.
        if (file1.exists() || file3.exists() || file4.exists() || hwtFile.exists()) {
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
