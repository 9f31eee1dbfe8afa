/*
 * Previews one bundled font in an activity and manages its downloadable package files and theme
 * file on external storage. onCreate loads ads, asks for storage permissions, applies the asset
 * font to two text views and hands the download, custom-text and uninstall buttons to listener
 * objects built with this activity. onResume and DownloadTask switch the download button between
 * its download and install states, depending on which files exist. The options menu offers to
 * delete the first stored file it finds. DownloadTask copies a URL into a directory while updating
 * the shared progressDialog, then restarts the activity so it reflects the new file.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;

public class Alothmani extends AppCompatActivity {

    /**
     * Used as the log tag when DownloadTask fails.
     */
    static String TAG = Alothmani.class.getSimpleName();
    /**
     * Created in DownloadTask.onPreExecute. AsyncTask runs that before onProgressUpdate and
     * onPostExecute, so both can use it without a null check.
     */
    ProgressDialog progressDialog;
    /**
     * Its label and top icon switch between the download and install states in onCreate, onResume
     * and onPostExecute.
     */
    Button downloadButton;
    /**
     * Compared case-sensitively against "samsung" and "HUAWEI". Any other maker leaves the support
     * text as the layout sets it.
     */
    String manufacturer;
    AdView adView;
    /**
     * Set during construction, so the inner DownloadTask can reach the activity for dialogs,
     * drawables and toasts.
     */
    Context context = this;
    /**
     * The package that isAppInstalled looks up.
     */
    String packageName = "example.android.alothmani";
    /**
     * One of the four files that make onResume show the install state.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Alothmani.hwt";
    /**
     * The last file the delete menu item checks, after the three package files.
     */
    String themeCachePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Alothmani.hwt";
    private com.facebook.ads.AdView bannerAd;


    /**
     * getPackageInfo throws NameNotFoundException when the package is unknown. So the result is
     * true only when the lookup succeeds; the requested activity info itself is not used.
     */
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Depth-first: children are removed before their directory, because File.delete only removes
     * empty directories. A failed delete only prints and the walk goes on, so callers get no
     * error.
     */
    void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles())
                deleteRecursively(child);
        }
        if (!file.delete())
            System.out.println("Error");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alothmani);
        manufacturer = Build.MANUFACTURER;
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_ar));

        TextView tvsupport = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            tvsupport.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            tvsupport.setText(getResources().getString(R.string.huawei_support_os));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_othmani_font));
        }

        // Runs on every creation of the activity, including the restart after a download. The
        // listener gets the grant or denial for both storage permissions.
        AlothmaniPermissionListener permissionlistener = new AlothmaniPermissionListener(this);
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

        TextView fontView = findViewById(R.id.test_font);
        // One Typeface object serves both the sample view and the custom-text view.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/alothmani.ttf");
        fontView.setTypeface(font);
        TextView custom_text = findViewById(R.id.custom_text);
        custom_text.setTypeface(font);

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        // The drawable goes in the top slot, so the icon sits above the button text.
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);

        downloadButton.setOnClickListener(new DownloadClickListener2(this));

        final Button btn = findViewById(R.id.bt_custom_text);
        // The button starts with the integer tag 1 and is handed to its listener along with the
        // activity.
        btn.setTag(1);
        btn.setText(getResources().getString(R.string.custom_text));
        btn.setOnClickListener(new CustomTextClickListener5(this, btn));

        Button btdel = findViewById(R.id.uninstall_font);
        btdel.setOnClickListener(new UninstallClickListener5(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the second banner view. The check covers an activity destroyed before onCreate
        // assigned it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                // Three package variants of the same font; the menu handles them in this order.
                File file18 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani.apk");
                File file28 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani_oreo.apk");
                File file38 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani_pie.apk");
                File file48 = new File(themeCachePath);

                // Only the first existing file in the order apk, oreo, pie, cache gets a dialog.
                // For example, if both alothmani.apk and alothmani_oreo.apk exist, only the first
                // is offered; choosing delete again reaches the next.
                if (file18.exists()) {
                    AlertDialog.Builder builder18 = new AlertDialog.Builder(this);
                    builder18.setTitle(getResources().getString(R.string.delete_file));
                    builder18.setMessage(getResources().getString(R.string.delete_file_info));
                    builder18.setPositiveButton(getResources().getString(R.string.accept), new AlothmaniDeleteClickListener(this));
                    builder18.setNegativeButton(getResources().getString(R.string.close), new CloseApkDialogListener(this));
                    builder18.show();
                } else if (file28.exists()) {
                    AlertDialog.Builder builder28 = new AlertDialog.Builder(this);
                    builder28.setTitle(getResources().getString(R.string.delete_file));
                    builder28.setMessage(getResources().getString(R.string.delete_file_info));
                    builder28.setPositiveButton(getResources().getString(R.string.accept), new DeleteOreoApkConfirmListener2(this));
                    builder28.setNegativeButton(getResources().getString(R.string.close), new CloseOreoDialogListener(this));
                    builder28.show();
                } else if (file38.exists()) {
                    AlertDialog.Builder builder38 = new AlertDialog.Builder(this);
                    builder38.setTitle(getResources().getString(R.string.delete_file));
                    builder38.setMessage(getResources().getString(R.string.delete_file_info));
                    builder38.setPositiveButton(getResources().getString(R.string.accept), new DeletePieApkConfirmListener2(this));
                    builder38.setNegativeButton(getResources().getString(R.string.close), new ClosePieDialogListener(this));
                    builder38.show();
                } else if (file48.exists()) {
                    AlertDialog.Builder builder8 = new AlertDialog.Builder(this);
                    builder8.setTitle(getResources().getString(R.string.delete_file));
                    builder8.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder8.setPositiveButton(getResources().getString(R.string.accept), new DeleteCacheClickListener(this));
                    builder8.setNegativeButton(getResources().getString(R.string.close), new CloseCacheDialogListener(this));
                    builder8.show();
                } else {
                    // None of the four files exists, so there is nothing to delete.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }


        // The home case returns true directly. The delete case and unknown items fall through to
        // the superclass result.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate and on every return to the screen, so files added or removed
        // elsewhere update the button. It checks the theme file itself, not the cache copy the
        // menu deletes.
        File file8 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani.apk");
        File file9 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani_oreo.apk");
        File file10 = new File(Environment.getExternalStorageDirectory() + "/AFonts/alothmani_pie.apk");
        File file11 = new File(themeFilePath);

        // Any single file is enough to show the install state.
        if (file8.exists() || file9.exists() || file10.exists() || file11.exists()) {
            Drawable imgInstalled = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgInstalled, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }

    /**
     * The inner class holds the activity, which it needs for its fields and resources.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... arg0) {
            Boolean flag = false;
            try {

                URL url = new URL(arg0[0]);
                // The name comes from the URL's last path segment. For example, a URL ending in
                // /alothmani.apk saves as alothmani.apk.
                String ex = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, ex);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // A plain GET with no request body.
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                String PATH = arg0[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so "Error" is
                // printed for an existing folder as well. The download still continues.
                boolean succes = file.mkdirs();
                if (!succes)
                    System.out.println("Error");
                File outputFile = new File(file, fileName);
                // Removes an earlier copy with the same name before writing the new one.
                if (outputFile.exists()) {
                    boolean fail = outputFile.delete();
                    if (!fail)
                        System.out.println("Error");
                }

                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);
                // Each read copies up to 1024 bytes, and per keeps the running total of bytes
                // written.
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int per = 0;
                // Expected size of the downloaded file in bytes, used for the progress percentage
                int outdata = 277962;
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    per += len1;
                    // Integer percentage of outdata. After 138981 bytes, 13898100 / 277962 gives
                    // 50. A file larger than outdata reports values above 100, which
                    // onProgressUpdate shows as the finishing message.
                    publishProgress(per * 100 / outdata);
                }

                fos.close();

                is.close();
                flag = true;
            } catch (Exception e) {
                // Any exception, such as a malformed URL, a connection error or a write error,
                // ends here and yields false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Dismissed before either branch, so the dialog never outlives the task.
            progressDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable imgInstalled = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imgInstalled, null, null);
                // Restart the activity without animation so it reflects the downloaded file
                Intent refresh = getIntent();
                overridePendingTransition(0, 0);
                refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                // Calling it after finish as well suppresses the closing transition. getIntent is
                // reused, so the new instance receives the same extras.
                overridePendingTransition(0, 0);
                // The new instance runs onCreate and onResume again, which re-checks the files on
                // disk.
                startActivity(refresh);
            } else {
                // On failure the button keeps its current state and only a toast appears.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled by the
            // back key or an outside touch, and it stays indeterminate until the first progress
            // value arrives.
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
            // The first update makes the dialog determinate on a 0–100 scale.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String msg;
            // Values of 100 or more show the finishing text. Lower values show the download text
            // followed by the number and a percent sign, for example 50%.
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0] + "%";
            }
            progressDialog.setMessage(msg);
        }
    }

}
