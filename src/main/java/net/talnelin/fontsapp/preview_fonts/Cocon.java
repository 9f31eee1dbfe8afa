/*
 * Previews the Cocon font from a bundled asset, shows two ad banners, and manages font packages or
 * a Huawei theme file saved on external storage. onCreate requests storage permissions through
 * TedPermission and hands this activity to helper listeners for install, preview toggling and
 * deletion. onResume relabels the download button depending on whether any known package or theme
 * file exists. The options menu offers to delete the first existing file it finds, asking through
 * a confirmation dialog. DownloadFileTask streams a URL into a folder while updating a progress
 * dialog, then restarts the activity so onResume sees the new file.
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

public class Cocon extends AppCompatActivity {

    /**
     * Static, so every log call in this class and its inner task shares one tag.
     */
    static String TAG = Cocon.class.getSimpleName();
    private com.facebook.ads.AdView bannerAd;
    /**
     * Captured at construction so the inner task can build dialogs, drawables and toasts from this
     * activity.
     */
    Context context = this;
    /**
     * Created in onPreExecute, updated in onProgressUpdate and dismissed in onPostExecute, so
     * those calls must run in that order.
     */
    ProgressDialog progressDialog;
    Button downloadButton;
    AdView adView;
    String manufacturer;
    String cocanPackageName = "talnelin.android.cocan";
    /**
     * Both paths are fixed when the activity is constructed. onResume checks huaweiThemeFile,
     * while the delete menu checks cachedThemeFile.
     */
    String huaweiThemeFile = Environment.getExternalStorageDirectory()+"/Huawei/Themes/Cocan.hwt" ;
    String cachedThemeFile = Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Cocan.hwt";

    /**
     * Returns true if PackageManager knows cocanPackageName and false on NameNotFoundException.
     * The GET_ACTIVITIES flag only changes what info is fetched, not the result.
     */
    final boolean isCocanInstalled() {
        PackageManager manager = getPackageManager();
        try {
            manager.getPackageInfo(cocanPackageName , PackageManager.GET_ACTIVITIES);
            return  true;
        }catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }
    /**
     * Deletes depth-first, removing children before their parent because File.delete fails on a
     * non-empty directory. A failed delete prints "Error" and the walk continues.
     */
    void deleteRecursively(File f) {
        if (f.isDirectory()) {
            for (File c : f.listFiles())
                deleteRecursively(c);
        }
        if (!f.delete())
            System.out.println("Error");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cocon);
        // The comparisons below are exact and case-sensitive, so other manufacturers keep the
        // layout's default support text.
        manufacturer = Build.MANUFACTURER;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The Facebook banner is added to banner_container here and destroyed in onDestroy.
        bannerAd  = new com.facebook.ads.AdView(this , "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language =  findViewById(R.id.tv_language);
        language.setText(getResources().getString(R.string.language_ar));
        TextView support  = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            support.setText(getResources().getString(R.string.support_os));
        }
        else {
            if (manufacturer.equals("HUAWEI")) {
                support.setText(getResources().getString(R.string.huawei_support_os));
            }
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_cocon_font));
        }
        // The permission check finishes asynchronously; the result goes to
        // CoconPermissionListener, which receives this activity.
        CoconPermissionListener permissionlistener = new CoconPermissionListener(this);
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
        TextView  fontview = findViewById(R.id.test_font);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/cocon.ttf");
        fontview.setTypeface(font);
        TextView custom_fontview = findViewById(R.id.custom_text);
        // Each preview TextView gets its own Typeface loaded from the same asset.
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/cocon.ttf");
        custom_fontview.setTypeface(font2);
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable downloadImg = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadImg,null,null);
        // This label and icon are only initial; onResume, which runs after onCreate, overwrites
        // them based on which files exist.
        downloadButton.setOnClickListener(new CoconInstallClickListener(this));
        final Button customeTextButton = findViewById(R.id.bt_custom_text);
        // The tag starts at 1 before the button is passed to CoconPreviewToggle together with this
        // activity.
        customeTextButton.setTag(1);
        customeTextButton.setText(getResources().getString(R.string.custom_text));
        customeTextButton.setOnClickListener(new CoconPreviewToggle(this,customeTextButton));
        Button uninstall_font = findViewById(R.id.uninstall_font);
        uninstall_font.setOnClickListener(new CoconDeleteFont(this));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Guards against destroy() being called on a banner that was never created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // The action bar's Up arrow simply finishes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        else {
            if (id == R.id.action_delete_file_font) {
                // Candidates are checked in a fixed order: plain, oreo, pie, then the cached
                // theme. Only the first one that exists gets a dialog, each with its own accept
                // and close listeners. If none exists, a short toast is shown.
                File fontFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan.apk");
                File fontFileoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan_oreo.apk");
                File fontFilepie = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan_pie.apk");
                File CoconTheme = new File(cachedThemeFile);

                if (fontFile.exists()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    dialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                    dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new CoconDeleteListener(this));
                    dialogBuilder.setNegativeButton(getResources().getString(R.string.close), new CoconDismissListener2(this));
                    dialogBuilder.show();
                } else {
                    if (fontFileoreo.exists()) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                        dialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                        dialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                        dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new CoconOreoDeleteListener(this));
                        dialogBuilder.setNegativeButton(getResources().getString(R.string.close), new CoconDismissListener3(this));
                        dialogBuilder.show();

                    } else {
                        if (fontFilepie.exists()) {

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                            dialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                            dialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                            dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new DeleteCoconPieListener(this));
                            dialogBuilder.setNegativeButton(getResources().getString(R.string.close), new CancelDialogListener2(this));
                            dialogBuilder.show();
                        } else {
                            if (CoconTheme.exists()) {
                                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                                dialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                                // The cached theme uses a different message
                                // (delete_file_info_cache) from the three package files.
                                dialogBuilder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                                dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new CoconDeleteCacheClickListener(this));
                                dialogBuilder.setNegativeButton(getResources().getString(R.string.close), new CoconDismissListener(this));
                                dialogBuilder.show();

                            } else {
                                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        }

        // Every item, including the delete action, also falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This also runs in the fresh instance that onPostExecute starts, so a completed download
     * shows the install label and the done icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        File f = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan.apk");
        File foreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan_oreo.apk");
        File fpie = new File(Environment.getExternalStorageDirectory() + "/AFonts/cocan_pie.apk");

        File fileexist = new File(huaweiThemeFile);

        // Any one of the four files is enough to switch the button to install mode.
        if (f.exists() || foreo.exists() || fpie.exists() || fileexist.exists()) {
            Drawable getDownloadImg = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,getDownloadImg,null,null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        }
        else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable getDownloadImg = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,getDownloadImg,null,null);
        }
    }

    /**
     * An inner, non-static class, so it can reach downloadButton, progressDialog and context; the
     * lint suppression silences the resulting leak warning.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String,Integer,Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            Boolean state = false;
            try {
                URL url = new URL(params[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String guessFileName = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection connection = (HttpURLConnection)url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();
                String PATH = params[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so "Error" may
                // print on a normal run; writing continues either way.
                if (!file.mkdirs())
                    System.out.println("Error");
                File form = new File(file,guessFileName);
                // An existing file with the same name is removed first, so the download replaces
                // it.
                if (form.exists())
                    if (!form.delete())
                        System.out.println("Error");

                InputStream input =  connection.getInputStream();
                FileOutputStream output = new FileOutputStream(form);

                byte[] data = new  byte[1024];
                int count,total=0;
                while (((count=input.read(data))!=-1)) {
                    output.write(data,0,count);
                    total+=count;
                    // The percentage is measured against a fixed 277962-byte total. For example,
                    // after 138981 bytes it is 138981*100/277962 = 50. A larger file reports
                    // values above 100.
                    publishProgress((total * 100) / 277962);

                }

                output.close();
                input.close();
                state = true;
            }
            catch (Exception e) {
                Log.e(TAG ,getResources().getString(R.string.error)+ e.getMessage());
                state = false;
            }
            return state;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable downloadImg = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,downloadImg,null,null);
                Intent movetoinstall = getIntent();
                overridePendingTransition(0, 0);
                movetoinstall.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(movetoinstall);
            }
            else
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.error),Toast.LENGTH_SHORT).show();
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
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first progress update switches the dialog to a determinate 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String msg = "";
            // A value of 100 or more shows the pro_font text. Otherwise the download string is
            // followed by the number, for example 42 gives the download text plus "42%".
            if (values[0] > 99)
                msg = getResources().getString(R.string.pro_font);
            else
                msg = getResources().getString(R.string.download) + values[0] + "%";
            progressDialog.setMessage(msg);
        }
    }
}
