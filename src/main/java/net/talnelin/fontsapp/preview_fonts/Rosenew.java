/*
 * An Android activity that previews a font bundled in the app's assets and tracks whether its font
 * packages or theme file are on external storage. onCreate loads two ad banners, asks for storage
 * permissions, applies the font and hands clicks to separate listener classes. onResume sets the
 * main button to download or install, depending on which files exist. The options menu offers
 * deletion, with a dialog chosen by which file is found first. FontDownloadTask streams a URL into
 * a directory and shows progress in the shared progressDialog field. It restarts the activity when
 * the download succeeds.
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
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;

public class Rosenew extends AppCompatActivity {
    /**
     * Banner from the com.facebook.ads library, added to the layout in code; onDestroy releases
     * it.
     */
    private com.facebook.ads.AdView adView;
    AdView mAdView;

    /**
     * Shared with FontDownloadTask and the toasts, which run inside inner code where "this" would
     * not mean the activity.
     */
    Context context = this;
    /**
     * Null until FontDownloadTask.onPreExecute creates it; onProgressUpdate and onPostExecute both
     * rely on that having run first.
     */
    ProgressDialog progressDialog;
    Button button;
    static String TAG = "Rosenew";
    /**
     * Package name looked up by isRosenewInstalled.
     */
    String rosenew = "com.example.rosenew";
    /**
     * Built once when the activity object is constructed; onResume treats this file as proof that
     * something can be installed.
     */
    String themePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Rosenew.hwt";
    /**
     * Only considered by the delete menu, and only when none of the three APK files exist.
     */
    String cacheThemePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Rosenew.hwt";
    String manufacturer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rosenew);

        // Compared below with exact, case-sensitive strings.
        manufacturer = android.os.Build.MANUFACTURER;

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        TextView textView2 = findViewById(R.id.tv_language);
        textView2.setText(getResources().getString(R.string.language_ar));

        TextView textView = findViewById(R.id.tv_SupportOS);

        // "samsung" is lowercase and "HUAWEI" uppercase, so any other spelling or maker leaves the
        // text the layout gave tv_SupportOS.
        if (manufacturer.equals("samsung")) {
            textView.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI"))
        {
            textView.setText(getResources().getString(R.string.huawei_support_os));
        }



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_rosenew_font));
        }

        // TedPermission calls this listener with the result; the builder's string resources fill
        // its rationale and denied dialogs.
        PermissionListener permissionListener = new RosenewPermissionListener(this);

        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView testFont = findViewById(R.id.test_font);
        // The same asset is loaded again below, so the two TextViews get separate Typeface
        // objects.
        Typeface mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/rosenew.ttf");
        testFont.setTypeface(mediumTypeface);

        TextView bo = findViewById(R.id.custom_text);
        Typeface boo = Typeface.createFromAsset(getAssets(), "fonts/rosenew.ttf");
        bo.setTypeface(boo);

        button = findViewById(R.id.down);
        button.setText(getResources().getString(R.string.down_font));

        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        button.setOnClickListener(new RosenewButtonListener(this));

        final Button customText = findViewById(R.id.bt_custom_text);
        // The tag is set to 1 before CustomTextClickListener4, which receives this button, is
        // attached.
        customText.setTag(1);
        customText.setText(getResources().getString(R.string.custom_text));

        customText.setOnClickListener(new CustomTextClickListener4(this, customText));

        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new UninstallClickListener3(this));
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_delete_file_font) {
            // Only the first existing file in this order gets a dialog: rosenew.apk, then the oreo
            // APK, then the pie APK, then the cache theme. Each dialog has its own pair of
            // listener classes.
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew.apk");
            File file2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew_oreo.apk");
            File file3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew_pie.apk");
            File cache = new File(cacheThemePath);

            if (file.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteRosenewListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new CancelRosenewListener(this));
                alertDialog.show();
            }else if (file2.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeleteRosenewListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new CancelRosenewOreoListener(this));
                alertDialog.show();
            }else if (file3.exists()){
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteRosenewPieListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new DismissDialogListener(this));
                alertDialog.show();
            }else if (!cache.exists()){
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteCacheListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close), new CancelCacheListener(this));
                alertDialog.show();
            }
        }
        // Reached even after the delete branch has shown its dialog, so the superclass still sees
        // every selection.
        return super.onOptionsItemSelected(item);
    }


    /**
     * params[0] is the download URL and params[1] is the directory to save into; the Boolean
     * result tells onPostExecute whether every byte was written.
     */
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean ok = false;

            try{

                URL url = new URL(params[0]);
                // The saved file's name comes from URLUtil.guessFileName, using the extension
                // MimeTypeMap reads from the URL.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String nameOfFile = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                String PATH = params[1];
                File file = new File(PATH);

                // mkdirs also returns false when the directory already exists, so that case prints
                // "Error" and the download still goes on.
                if(!file.mkdirs()){
                    System.out.println("Error");
                }

                File outputFile = new File(file, nameOfFile);

                // An earlier copy is deleted first so the stream writes into a fresh file.
                if(outputFile.exists()){
                    if(!outputFile.delete()){
                        System.out.println("Error");
                    }
                }

                InputStream in = urlConnection.getInputStream();
                FileOutputStream out = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int per = 0;
                // expected size of the font file in bytes
                int total = 277962;

                // Copies 1024 bytes at a time until read returns -1, adding each chunk's length to
                // per.
                while ((len1 = in.read(buffer)) != -1){
                    out.write(buffer, 0, len1);
                    per += len1;

                    // Progress is a share of the fixed total, not of the real response length. For
                    // example, 138981 bytes gives 138981*100/277962 = 50, and all 277962 bytes
                    // give 100.
                    publishProgress(per*100/total);
                }

                out.close();

                in.close();
                ok = true;


            }catch (Exception e){
                // Any failure in connecting, creating or writing ends up here; it is logged and
                // false is returned.
                Log.e(TAG, getResources().getString(R.string.error)+e.getMessage());
                ok = false;
            }
            return ok;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();

            if (aBoolean){
                button.setText(getResources().getString(R.string.install_font));
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                // On success the activity restarts with its own intent. Animations are suppressed
                // both before finish and after, so the reload is not visible.
                Intent intent = getIntent();
                overridePendingTransition(0,0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0,0);
                startActivity(intent);
            }else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String p = getResources().getString(R.string.download) + values[0]+"%";

            // At 100 (a complete 277962-byte download) the message switches to R.string.pro_font
            // instead of a percentage.
            if (values[0]>99){
                progressDialog.setMessage(getResources().getString(R.string.pro_font));
            }else {
                progressDialog.setMessage(p);
            }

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
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is installed, and
     * the catch turns that into false.
     */
    final boolean isRosenewInstalled() {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(rosenew, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Children are deleted before their directory because a directory that still has entries
     * cannot be deleted. A failed delete only prints "Error" and does not stop the walk.
     */
    void deleteRecursively(File file){
        if (file.isDirectory()){
            for (File child : file.listFiles())
                deleteRecursively(child);
        }

        if(!file.delete()){
            System.out.println("Error");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        File uninstalled = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew.apk");
        File uninstalled2 = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew_oreo.apk");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
        File uninstalled3 = new File(Environment.getExternalStorageDirectory() + "/AFonts/rosenew_pie.apk");
        File uninstalled4 = new File(themePath);
        // Any one of the three APKs or the installed theme file is enough to show the install
        // label and done icon.
        if (uninstalled.exists() || uninstalled2.exists() || uninstalled3.exists() || uninstalled4.exists()) {
            button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            button.setText(getResources().getString(R.string.install_font));
        } else {
            button.setText(getResources().getString(R.string.down_font));
            Drawable drawable1 = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            button.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
        }

    }
}
