/*
 * Activity that previews one bundled font from assets, downloads a per-platform font package to
 * external storage, and lets the user delete downloaded files. onCreate wires the views, two ad
 * banners and a storage-permission request. After that, the download button's label and icon act
 * as the state that the click listener reads. onResume sets that label to install_font whenever
 * any of four expected files exists. DownloadFileTask does the same after a successful download
 * and then restarts the activity so onResume evaluates it again. The options menu checks files in
 * a fixed order and offers a delete dialog for the first one it finds.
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

public class Tlfnzy extends AppCompatActivity {

    Button downloadButton;
    /**
     * Holds the activity itself; the inner download task uses it to build its ProgressDialog and
     * to load icons.
     */
    Context context = this;
    /**
     * Created in DownloadFileTask.onPreExecute and used by the task's later callbacks, which rely
     * on AsyncTask running onPreExecute first.
     */
    ProgressDialog progressDialog;
    /**
     * Set from Build.MANUFACTURER in onCreate and compared with exact equality for the
     * supported-OS text.
     */
    String manufacturer;
    private com.facebook.ads.AdView bannerAd;
    AdView adView;
    /**
     * Package name that isTargetInstalled looks up.
     */
    String targetPackage = "example.android.tlfnzy";
    /**
     * Checked by onResume to decide the button label.
     */
    String hwtPath = Environment.getExternalStorageDirectory() + ("/Huawei/Themes/Tlfnzy.hwt");
    /**
     * Checked only by the delete menu, not by onResume.
     */
    String hwtCachePath = Environment.getExternalStorageDirectory() + ("/Huawei/Themes/.cache/Tlfnzy.hwt");

    /**
     * Returns true when PackageManager knows the package; a NameNotFoundException from the lookup
     * is the only signal for not installed.
     */
    final boolean isTargetInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Depth-first: children are deleted before their directory because File.delete fails on a
     * non-empty directory. A failed delete only prints a message and does not stop the walk.
     */
    void deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        if (!file.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_altlfz);


        manufacturer = Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_AD_UNIT_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView laguage = findViewById(R.id.tv_language);
        laguage.setText(getResources().getString(R.string.language_ar));

        TextView tvOs = findViewById(R.id.tv_SupportOS);
        // Exact equality here, unlike a prefix test; for any other manufacturer the text view
        // keeps the text from its layout.
        if (manufacturer.equals("samsung")) {
            tvOs.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            tvOs.setText(getResources().getString(R.string.huawei_support_os));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_tlfnzy_font));
        }

        // Request storage permissions
        PermissionCallback4 permissionlistener = new PermissionCallback4(this);
        // The rationale and denied texts configured here are shown by TedPermission around the
        // system prompt; check() starts the request, and the outcome goes to PermissionCallback4.
        TedPermission.Builder permissionBuilder = TedPermission.with(this);
        permissionBuilder.setPermissionListener(permissionlistener);
        permissionBuilder.setRationaleTitle(R.string.ask_p);
        permissionBuilder.setRationaleMessage(R.string.needper);
        permissionBuilder.setDeniedTitle(R.string.no_p);
        permissionBuilder.setDeniedMessage(R.string.nope);
        permissionBuilder.setRationaleConfirmText(R.string.sure);
        permissionBuilder.setGotoSettingButtonText(R.string.settings);
        permissionBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionBuilder.check();

        final TextView testFont = findViewById(R.id.test_font);
        // Both preview text views are given the font bundled in assets.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tlfnzy.ttf");
        testFont.setTypeface(font);

        final TextView customText = findViewById(R.id.custom_text);
        customText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/tlfnzy.ttf"));

        downloadButton = findViewById(R.id.down);
        // Starts in the download state; onResume runs after onCreate and switches it when a
        // downloaded file is already present.
        downloadButton.setText(getResources().getString(R.string.down_font));

        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable downloadIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
        downloadButton.setOnClickListener(new TlfnzyInstallClickListener(this));

        Button customTextBt = findViewById(R.id.bt_custom_text);
        // The integer tag is set before the toggle listener is attached, so the listener finds 1
        // on its first click.
        customTextBt.setTag(1);
        customTextBt.setText(getResources().getString(R.string.custom_text));
        customTextBt.setOnClickListener(new TlfnzyTextToggleListener(this, customTextBt));

        Button uninstallFontBt = findViewById(R.id.uninstall_font);
        uninstallFontBt.setOnClickListener(new UninstallFontClickListener3(this));
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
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
        int id = item.getItemId();

        // Home/up closes the activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if(id == R.id.action_delete_file_font){

            // Files are checked in a fixed order: the plain APK, the Oreo APK, the Pie APK, then
            // the cached theme. Only the first one present gets a dialog, so a second existing
            // file needs another menu selection.
            File sdCard = Environment.getExternalStorageDirectory();
            final File fileApk = new File(sdCard + "/AFonts/tlfnzy.apk");
            final File fileOreo = new File(sdCard + "/AFonts/tlfnzy_oreo.apk");
            final File filePie = new File(sdCard + "/AFonts/tlfnzy_pie.apk");
            final File fileCache = new File(hwtCachePath);

            if (fileApk.exists()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getResources().getString(R.string.delete_file));
                dialog.setMessage(getResources().getString(R.string.delete_file_info));

                dialog.setPositiveButton(getResources().getString(R.string.accept),
                        new TlfnzyDeleteListener2(this));

                dialog.setNegativeButton(getResources().getString(R.string.close),
                        new DismissTlfnzyDialogListener(this));
                dialog.show();

            } else if (fileOreo.exists()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getResources().getString(R.string.delete_file));
                dialog.setMessage(getResources().getString(R.string.delete_file_info));

                dialog.setPositiveButton(getResources().getString(R.string.accept),
                        new TlfnzyOreoDeleteListener(this));

                dialog.setNegativeButton(getResources().getString(R.string.close),
                        new TlfnzyDismissListener3(this));
                dialog.show();
            }else if(filePie.exists()){
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getResources().getString(R.string.delete_file));
                dialog.setMessage(getResources().getString(R.string.delete_file_info));

                dialog.setPositiveButton(getResources().getString(R.string.accept),
                        new TlfnzyPieFontDeleteListener(this));

                dialog.setNegativeButton(getResources().getString(R.string.close),
                        new TlfnzyDismissListener(this));
                dialog.show();
            }else if(fileCache.exists()){
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(getResources().getString(R.string.delete_file));
                dialog.setMessage(getResources().getString(R.string.delete_file_info_cache));

                dialog.setPositiveButton(getResources().getString(R.string.accept),
                        new TlfnzyDeleteListener(this));

                dialog.setNegativeButton(getResources().getString(R.string.close),
                        new TlfnzyDismissListener2(this));
                dialog.show();
            } else {
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }
        // The delete item also ends here after showing its dialog or toast, returning the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        File sdCard = Environment.getExternalStorageDirectory();
        File fileApk = new File(sdCard + "/AFonts/tlfnzy.apk");
        File fileOreo = new File(sdCard + "/AFonts/tlfnzy_oreo.apk");
        File filePie = new File(sdCard + "/AFonts/tlfnzy_pie.apk");
        File file = new File(hwtPath);

        // Any one of the four files is enough to switch the button to install. Because the click
        // listener compares against this label, this keeps the click action in step with storage
        // whenever the activity comes back to the foreground or restarts.
        if (fileApk.exists() || fileOreo.exists() || filePie.exists() || file.exists()) {
            @SuppressLint("UseCompatLoadingForDrawables") Drawable downloadIcon = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            @SuppressLint("UseCompatLoadingForDrawables") Drawable downloadIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
        }
    }

    /**
     * Tag for the download task's error log.
     */
    static String TAG = "Tlfnzy";
    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * arg0[0] is the URL and arg0[1] the target directory, and the saved name comes from
         * URLUtil.guessFileName applied to the URL. Any exception, from connecting through
         * copying, lands in the catch below and leaves result false, which onPostExecute reports
         * with an error toast.
         */
        @Override
        protected Boolean doInBackground(String... arg0) {
            InputStream is;
            FileOutputStream fos;
            Boolean result = false;

            try {
                URL url = new URL(arg0[0]);
                String mimeType = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, mimeType);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                File SDCardRoot = new File(arg0[1]);
                // mkdirs also returns false when the directory already exists, so the message
                // prints on repeat downloads while the download continues.
                if (!SDCardRoot.mkdirs()){
                    System.out.println ("Error");
                }

                File file = new File(SDCardRoot, fileName);

                // An existing file with the same name is deleted first so the new download
                // replaces it.
                if(file.exists()){
                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }

                is = urlConnection.getInputStream();
                fos = new FileOutputStream(file);

                byte[] buffer = new byte[1024];
                int len;

                int total = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    // The percentage is bytes so far times 100 over a fixed divisor, not the
                    // response length. For example, after 138981 bytes it publishes 50. A larger
                    // body pushes it past 100, which onProgressUpdate shows as the processing
                    // message.
                    publishProgress(total * 100 / 277962);
                }

                fos.close();

                is.close();
                result = true;

            } catch (Exception e) {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Dismissed on both outcomes; this relies on onPreExecute having created it.
            progressDialog.dismiss();

            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                @SuppressLint("UseCompatLoadingForDrawables") Drawable downloadIcon = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
                // Restart the activity without animation so the button state is refreshed
                Intent refresh = getIntent();
                // Transitions are zeroed before and after finish as well as through the intent
                // flag. The relaunch reuses the original intent, so the new instance starts the
                // same way the first one did.
                overridePendingTransition(0, 0);
                refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(refresh);
            }else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from indeterminate to a 0–100 bar. Values above
            // 99 show the processing text instead of a percentage; 57, for example, shows the
            // download text followed by 57%.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            String msg;
            if(progress[0] > 99){
                msg = getResources().getString(R.string.pro_font);
            }else{
                msg = getResources().getString(R.string.download) + progress[0] + "%";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cannot be cancelled by back or an outside touch, so it stays up until onPostExecute
            // dismisses it.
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
