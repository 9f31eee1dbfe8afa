/*
 * Activity screen for an emoji font that may be downloaded as one of three APK variants (plain,
 * Oreo, Pie) or applied as a Huawei theme file. onCreate loads two banner ads, prepares a
 * non-cancelable progress dialog, and hands this activity to the download and uninstall button
 * listeners. onResume shows the install state when any of the three APKs or the theme file exists,
 * and ProgressReceiver does the same when a download reaches 100. The delete menu picks the first
 * existing APK in a fixed order, else the cached theme file, and asks for confirmation through
 * listeners that get this activity as owner.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;

import net.talnelin.fontsapp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

public class EmojiOreo extends AppCompatActivity {

    static String TAG = "EmojiOreo";
    ProgressDialog progressDialog;
    Button downloadButton;
    String manufacturer;
    AdView adView;

    private com.facebook.ads.AdView bannerAd;
    /**
     * Assigned at construction, so it is available before onCreate; the delete menu uses it for
     * the file-missing toast.
     */
    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_oreo);

        // Read once from Build.MANUFACTURER; later checks compare this copy case-sensitively.
        manufacturer = Build.MANUFACTURER;

        com.google.android.gms.ads.MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);

        com.google.android.gms.ads.AdRequest.Builder adb = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adb.build();
        adView.loadAd(adRequest);
        bannerAd = new com.facebook.ads.AdView(EmojiOreo.this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        // The dialog begins indeterminate and cannot be cancelled by the user; only
        // ProgressReceiver switches it to a percentage bar and dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage( getResources().getString(R.string.download));
        progressDialog.setTitle(getResources().getString(R.string.down_emoji));
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        TextView tvSupportOS = findViewById(R.id.tv_SupportOS);
        // Exact equality chooses between the Samsung and Huawei support texts; any other
        // manufacturer string, including a different case, keeps the layout's default text.
        if(manufacturer.equals("samsung")){
            tvSupportOS.setText(getResources().getString(R.string.support_os));

        }else if(manufacturer.equals("HUAWEI")){
            tvSupportOS.setText(getResources().getString(R.string.huawei_support_os));

        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_Emojioreo_font));
        }
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_emoji));
        Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable,null,null);
        // Whatever label and icon are set here are overwritten in onResume, which runs right after
        // onCreate and reads the files on disk.
        downloadButton.setOnClickListener(new EmojiOreoClickListener(this));

        Button uninstallFont = findViewById(R.id.uninstall_font);
        uninstallFont.setOnClickListener(new EmojiOreoUninstallClickListener(this));
    }
    /**
     * Together with themeFilePath and cacheFilePath this is fixed when the instance is
     * constructed, before onCreate runs.
     */
    String packageName = "examplefonts.android.emojioreo";

    /**
     * Presence is tested by asking PackageManager for the package: NameNotFoundException means it
     * is not installed and yields false; any info returned is ignored.
     */
    final boolean isAppInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.font_op, menu);

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * onResume treats this theme file as an applied font; the delete menu only ever targets the
     * copy under .cache, never this file.
     */
    String themeFilePath = Environment.getExternalStorageDirectory()
            + "/Huawei/Themes/Emojioreo.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory()
            + "/Huawei/Themes/.cache/Emojioreo.hwt";

    @Override
    protected void onDestroy() {
        // bannerAd is only assigned in onCreate, hence the null guard; it is torn down before the
        // superclass teardown.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The back arrow returns true immediately; the delete case instead breaks and returns
            // whatever the superclass reports.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_delete_file_font:
                File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo.apk");
                File oreoApkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_oreo.apk");
                File pieApkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_pie.apk");
                File cacheFile = new File(cacheFilePath);
                // Checked in a fixed order: plain APK, then the Oreo APK, then the Pie APK, then
                // the cache file. For example, with the Oreo and Pie APKs both present, only the
                // Oreo dialog appears and removing the Pie file takes another trip through the
                // menu.
                if (apkFile.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmojiOreo.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    // Each APK variant has its own confirm and dismiss listener pair, so the
                    // listener must match the file that was found to exist.
                    builder.setPositiveButton(getResources().getString(R.string.accept), new EmojiOreoDeleteApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new EmojiOreoDismissDeleteApkListener(this));
                    builder.show();
                } else if (oreoApkFile.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmojiOreo.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new EmojiOreoDeleteOreoApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new EmojiOreoDismissDeleteOreoApkListener(this));
                    builder.show();
                } else if (pieApkFile.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmojiOreo.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new EmojiOreoDeletePieApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new EmojiOreoDismissDeletePieApkListener(this));
                    builder.show();
                }
                else if(!cacheFile.exists()){
                    Toast.makeText(context,getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(EmojiOreo.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new EmojiOreoDeleteCacheListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new EmojiOreoDismissDeleteCacheListener(this));
                    builder.show();
                }
                break;



        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo.apk");
        File oreoApkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_oreo.apk");
        File pieApkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojioreo_pie.apk");
        File applyFontFile = new File(themeFilePath);
        // Any one of the four files is enough for the install state; for example, a device holding
        // only the Pie APK still shows install, and the download state returns only when all four
        // are gone.
        if(apkFile.exists()||oreoApkFile.exists()||pieApkFile.exists()||applyFontFile.exists()){
            Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null,null);
            downloadButton.setText(getResources().getString(R.string.install_emoji));
        }else{
            downloadButton.setText(getResources().getString(R.string.down_emoji));
            Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null,null);
        }

    }
    /**
     * Built on a Handler, this receiver has onReceiveResult posted to that handler's thread, which
     * must be the main thread for the dialog and button changes below.
     */
    class ProgressReceiver extends ResultReceiver {
        ProgressReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Result code 8344 is the only case; any other code is ignored without touching the
            // UI.
            switch (resultCode) {
                // progress update from the download service
                case 8344:
                    final int progress = resultData.getInt("progress");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.setTitle(getResources().getString(R.string.down_emoji));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMax(100);
                    progressDialog.setProgress(progress);
                    // Example: progress 75 sets the bar to 75 of 100 and the message to the
                    // download text followed by " %75".
                    progressDialog.setMessage( getResources().getString(R.string.download)+" %"+String.valueOf(progress));
                    // Exactly 100 switches the button to install and closes the dialog, and -1
                    // closes it with an error toast; any other value leaves the dialog open for
                    // the next update.
                    if(progress == 100){
                        Drawable topDrawable = ContextCompat.getDrawable(EmojiOreo.this, R.drawable.ic_done_black_24dp);
                        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null,null);
                        downloadButton.setText(getResources().getString(R.string.install_emoji));
                        progressDialog.dismiss();
                    } else if (progress == -1) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
    /**
     * Shows a device hint only: Samsung on API 24 or 25 gets the emoji FAQ, 26 or 27 the Oreo FAQ,
     * 28 the Pie note; Huawei always gets the theme message, and everything else sees nothing.
     */
    public void onClick(View view) {

        if (manufacturer.startsWith("samsung")) {
            switch(Build.VERSION.SDK_INT){
                case 24:
                case 25:
                    Toast.makeText(this, getResources().getString(R.string.emoji_faq), Toast.LENGTH_SHORT).show();
                    break;
                case 26:
                case 27:
                    Toast.makeText(this, getResources().getString(R.string.emoji_faq_oreo), Toast.LENGTH_SHORT).show();
                    break;
                case 28:
                    Toast.makeText(this, getResources().getString(R.string.info_pie), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else if(manufacturer.startsWith("HUAWEI")){
            Toast.makeText(this, getResources().getString(R.string.HuaweiThemeMessage), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Depth-first, so a directory's entries go before the directory itself, since File.delete
     * fails on a non-empty directory; each failure prints "Error" without stopping the walk.
     */
    void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] entries = file.listFiles();
            for (File entry : entries) {
                deleteRecursively(entry);
            }
        }
        if (!file.delete()) {
            System.out.println("Error");
        }
    }
}
