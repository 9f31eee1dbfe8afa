/*
 * Shows a preview of a bundled font and keeps a download button's label and icon in step with font
 * files on external storage: three APK variants under AFonts and a Huawei theme file. onCreate
 * wires ads, a storage permission check and click listeners, and onResume re-checks the files each
 * time the screen returns. FontDownloadTask copies a URL into a directory on a background thread,
 * driving the shared progressDialog field that onPreExecute creates and onPostExecute dismisses,
 * then restarts the activity. The options menu offers deletion of whichever file it finds first.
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

public class Clubtype extends AppCompatActivity {

    /**
     * Log tag for errors caught in FontDownloadTask.
     */
    static String TAG = "Clubtype";
    Button downloadButton;
    /**
     * Lets the inner FontDownloadTask pass the activity to dialogs and drawables, where a bare
     * this would be the task.
     */
    Context context = this;
    String manufacturer;
    /**
     * Package that isClubtypeInstalled looks up.
     */
    String clubtypePackageName = "example.android.clubtype";

    /**
     * Shared by the FontDownloadTask callbacks; it is null until onPreExecute runs.
     */
    ProgressDialog progressDialog;
    AdView adView;
    private com.facebook.ads.AdView facebookBanner;

    /**
     * onResume checks this theme path, while the delete menu checks the cache path below.
     */
    String hwtFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Clubtype.hwt";
    String hwtCacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Clubtype.hwt";

    /**
     * Reports whether the system knows the package: the lookup succeeds only when it is installed,
     * and NameNotFoundException is turned into false.
     */
    final boolean isClubtypeInstalled() {
        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo(clubtypePackageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Deletes depth first, so each directory is already emptied of its children before its own
     * delete call; a failed delete only prints "Error" and the walk goes on.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        if (!fileOrDirectory.delete())
            System.out.println("Error");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clubtype);
        // Compared case-sensitively below; makers other than "samsung" and "HUAWEI" keep the
        // layout's default support text.
        manufacturer = Build.MANUFACTURER;

        // The Mobile Ads SDK is initialized before the banner request below is loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        adView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        facebookBanner = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);
        facebookBanner.loadAd();

        TextView textView = findViewById(R.id.tv_language);
        textView.setText(getResources().getString(R.string.language_en));
        TextView supportOS = findViewById(R.id.tv_SupportOS);

        if (manufacturer.equals("samsung")) {
            supportOS.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        }


        // The action bar can be null, depending on the theme; the up arrow enabled here is handled
        // in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_clubtype_font));
        }

        ClubtypePermissionListener permissionlistener = new ClubtypePermissionListener(this);

        // Asks for read and write storage access, with rationale and denial dialogs; the result
        // goes to ClubtypePermissionListener.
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

        TextView tv = findViewById(R.id.test_font);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/clubtype.ttf");
        tv.setTypeface(face);

        TextView customText = findViewById(R.id.custom_text);
        Typeface clubtype1 = Typeface.createFromAsset(getAssets(), "fonts/clubtype.ttf");
        customText.setTypeface(clubtype1);

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable imgdownload = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgdownload, null, null);
        // Download clicks are handled by FontPreviewFragment, which is given this activity.
        downloadButton.setOnClickListener(new FontPreviewFragment(this));

        Button togglefont = findViewById(R.id.bt_custom_text);
        // Tag 1 is the starting value on the button that ClubtypeToggleTextListener receives.
        togglefont.setTag(1);
        togglefont.setText(getResources().getString(R.string.custom_text));
        togglefont.setOnClickListener(new ClubtypeToggleTextListener(this, togglefont));

        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new ClubtypeUninstallListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinf = getMenuInflater();
        menuinf.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy to release the ad view.
        if (facebookBanner != null) {
            facebookBanner.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow closes this screen instead of navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Checks files in a fixed order (plain APK, oreo APK, pie APK, then the theme cache), and
        // only the first one found gets a dialog with its own delete listener; for example, if
        // both the oreo and pie APKs exist, only the oreo dialog appears.
        if (id == R.id.action_delete_file_font) {
            File delete = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype.apk");
            File delete1 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_oreo.apk");
            File delete2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_pie.apk");
            File deletehwt = new File(hwtCacheFilePath);

            if (delete.exists()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(getResources().getString(R.string.delete_file));
                alert.setMessage(getResources().getString(R.string.delete_file_info));
                alert.setPositiveButton(getResources().getString(R.string.accept), new ClubtypeDeleteListener(this));
                alert.setNegativeButton(getResources().getString(R.string.close), new ClubtypeDismissListener3(this));
                alert.show();
            } else if (delete1.exists()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(getResources().getString(R.string.delete_file));
                alert.setMessage(getResources().getString(R.string.delete_file_info));
                alert.setPositiveButton(getResources().getString(R.string.accept), new ClubtypeDeleteListener2(this));
                alert.setNegativeButton(getResources().getString(R.string.close), new ClubtypeDismissListener4(this));
                alert.show();
            } else if (delete2.exists()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(getResources().getString(R.string.delete_file));
                alert.setMessage(getResources().getString(R.string.delete_file_info));
                alert.setPositiveButton(getResources().getString(R.string.accept), new ClubtypeDeleteListener3(this));
                alert.setNegativeButton(getResources().getString(R.string.close), new ClubtypeDismissListener(this));
                alert.show();
            } else if (deletehwt.exists()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle(getResources().getString(R.string.delete_file));
                alert.setMessage(getResources().getString(R.string.delete_file_info_cache));
                alert.setPositiveButton(getResources().getString(R.string.accept), new ClubtypeDeleteListener4(this));
                alert.setNegativeButton(getResources().getString(R.string.close), new ClubtypeDismissListener2(this));
                alert.show();
            } else {
                // Shown when none of the four files exist.
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }

        // The delete item also falls through here, so the return value comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, such as after a download or delete, so the button
        // reflects the current files.
        File delete3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype.apk");
        File delete4 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_oreo.apk");
        File delete5 = new File(Environment.getExternalStorageDirectory() + "/AFonts/clubtype_pie.apk");
        File imagef = new File(hwtFilePath);

        // The download label appears only when all four files are absent; any single one, such as
        // clubtype_pie.apk alone, switches the button to the install label with the done icon.
        if (!delete3.exists() && (!delete4.exists()) && (!delete5.exists()) && !imagef.exists()) {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable imgdownload = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgdownload, null, null);
        } else {
            Drawable imgdone = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgdone, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        }
    }

    /**
     * params[0] is the source URL and params[1] the target directory; the result is true after a
     * complete copy and false after any exception.
     */
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            boolean flag = false;
            try {
                URL url = new URL(params[0]);
                String extStorageDirectory;
                String ext = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The saved file name is guessed from the URL and its extension, so the URL
                // decides the name on disk.
                String name = URLUtil.guessFileName(String.valueOf(url), null, ext);

                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");
                c.setDoOutput(false);
                c.connect();
                extStorageDirectory = params[1];
                File file = new File(extStorageDirectory);

                // mkdirs also returns false when the directory already exists, so this message can
                // appear on a normal run, and the copy still goes ahead.
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }

                File outputFile = new File(file, name);

                // A previous copy is removed so the new download starts from an empty file.
                if (outputFile.exists()) {
                    if (!outputFile.delete()) {
                        System.out.println("Error");
                    }
                }

                InputStream is = c.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int len = 0;
                int total = 0;
                // Expected size of the downloaded file in bytes
                int total2 = 277962;

                // Copies in 1 KB chunks and publishes an integer percent against the fixed total;
                // for example, 138981 bytes gives 13898100 / 277962 = 50. A file larger than the
                // expected size yields values over 100.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    double percetage = total * 100 / total2;
                    publishProgress((int) percetage);
                }

                fos.close();

                is.close();
                return true;
            } catch (final Exception e) {
                // getResources here is the enclosing activity's.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
                return flag;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Dismissed before branching, so the dialog closes on both success and failure.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable imgdone = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgdone, null, null);
                // Restarts this activity with its own intent. overridePendingTransition(0, 0)
                // before and after finish, plus FLAG_ACTIVITY_NO_ANIMATION, make the reload appear
                // without animation, and onResume then re-checks the files.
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
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            // The first update switches the dialog from the indeterminate spinner set in
            // onPreExecute to a 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String p_s;
            int percent = progress[0];
            int s = 99;
            // Any value of 100 or more shows the pro_font text; lower values show the download
            // label plus the number, for example "57%".
            if (percent > s) {
                p_s = getResources().getString(R.string.pro_font);
            } else {
                p_s = getResources().getString(R.string.download) + progress[0] + "%";
            }

            progressDialog.setMessage(p_s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(context);
            // Back presses and outside touches are ignored, so the dialog stays until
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
