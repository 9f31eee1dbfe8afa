/*
 * Activity screen for one emoji font package. onCreate loads two banner ads, prepares a
 * non-cancelable progress dialog, and wires the download and uninstall buttons to listeners that
 * receive this activity as owner. onResume sets the download button's label and icon from whether
 * the downloaded APK or the applied theme file exists, and ProgressReceiver switches the same
 * button to its install state when a download reports 100. The options menu offers removal of the
 * APK or, failing that, the cached theme file, each behind a confirmation dialog.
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

public class Emoji121ios extends AppCompatActivity {

    static String TAG = "Emoji121ios";
    ProgressDialog progressDialog;
    Button downloadButton;
    String manufacturer;
    AdView adView;

    private com.facebook.ads.AdView bannerAd;
    /**
     * Set to this when the instance is constructed; the delete menu path uses it as the toast
     * context.
     */
    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji121ios);

        // Build.MANUFACTURER is read once, and every later check compares against this copy
        // case-sensitively, so "samsung" and "HUAWEI" must match in case.
        manufacturer = Build.MANUFACTURER;

        com.google.android.gms.ads.MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);

        com.google.android.gms.ads.AdRequest.Builder adb = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest adRequest = adb.build();
        adView.loadAd(adRequest);
        bannerAd = new com.facebook.ads.AdView(Emoji121ios.this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        // The dialog starts indeterminate and ignores back and outside taps; ProgressReceiver
        // turns it into a 0 to 100 bar and is the only code in this class that dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage( getResources().getString(R.string.download));
        progressDialog.setTitle(getResources().getString(R.string.down_emoji));
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        TextView tvSupportOS = findViewById(R.id.tv_SupportOS);
        // Exact equality here, while onClick uses startsWith; a manufacturer string such as
        // "samsung2" keeps the default support text yet still gets the Samsung toast.
        if(manufacturer.equals("samsung")||manufacturer.equals("HUAWEI")){
            tvSupportOS.setText(getResources().getString(R.string.ios12_support_os));

        }



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_Emoji121ios_font));
        }
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_emoji));
        Drawable topDrawable = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable,null,null);
        // The text and icon set just above are replaced by onResume, which runs after onCreate and
        // decides between download and install from the files on disk.
        downloadButton.setOnClickListener(new Emoji121iosInstallListener(this));

        Button uninstallFont = findViewById(R.id.uninstall_font);
        uninstallFont.setOnClickListener(new Emoji121iosUninstallClickListener(this));
    }
    /**
     * Field initializers run before onCreate, so packageName and the two theme paths are fixed per
     * instance; the paths read the external storage root at construction.
     */
    String packageName = "examplefonts.android.emojiios121";

    /**
     * getPackageInfo throws NameNotFoundException when no package by this name is installed, which
     * becomes false; the returned info is discarded and only presence counts.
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
     * The theme file counts as an applied font in onResume, while its copy under .cache is what
     * the delete menu removes when no APK is present.
     */
    String themeFilePath = Environment.getExternalStorageDirectory()
            + "/Huawei/Themes/Emojiios121.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory()
            + "/Huawei/Themes/.cache/Emojiios121.hwt";

    @Override
    protected void onDestroy() {
        // Guarded because bannerAd is only assigned in onCreate; it is destroyed before
        // super.onDestroy runs.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The back arrow enabled in onCreate returns true here, whereas the delete case breaks
            // out and returns the superclass result.
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_delete_file_font:
                File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojiios121_pie.apk");
                File cacheFile = new File(cacheFilePath);
                // The APK check wins: if both the APK and the cache file exist, only the APK
                // dialog appears, and removing the cache takes a second trip through the menu. The
                // toast shows only when neither file exists.
                if (apkFile.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Emoji121ios.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new Emoji121iosDeleteApkListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new Emoji121iosDismissDeleteApkListener(this));
                    builder.show();
                }else if(!cacheFile.exists()){
                    Toast.makeText(context,getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Emoji121ios.this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept), new Emoji121iosDeleteCacheListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new Emoji121iosDismissDeleteCacheListener(this));
                    builder.show();
                }
                break;



        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so files downloaded or deleted while the screen was away are
        // reflected; for example, after a delete relaunch with no APK and no theme file the button
        // returns to the download state.
        File apkFile = new   File(Environment.getExternalStorageDirectory() + "/AFonts/emojiios121_pie.apk");
        File applyFontFile = new File(themeFilePath);
        if(apkFile.exists()||applyFontFile.exists()){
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
     * A ResultReceiver built with a Handler posts onReceiveResult to that handler's thread, so the
     * dialog and button updates below need a main-thread Handler from whoever constructs it.
     */
    class ProgressReceiver extends ResultReceiver {
        ProgressReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Only result code 8344 is handled; any other code leaves the dialog and button
            // untouched.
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
                    // Example: a progress of 42 sets the bar to 42 of 100 and the message to the
                    // download text followed by " %42".
                    progressDialog.setMessage( getResources().getString(R.string.download)+" %"+String.valueOf(progress));
                    // Only an exact 100 flips the button to install; -1, a failed download, only
                    // dismisses the dialog; a stream that skips both leaves the dialog up.
                    if(progress == 100){
                        Drawable topDrawable = ContextCompat.getDrawable(Emoji121ios.this, R.drawable.ic_done_black_24dp);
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
     * Shows hints only: a Samsung device on API 28 gets the Pie note, a Huawei device gets the
     * theme message, and every other device or API level sees nothing.
     */
    public void onClick(View view) {

        if (manufacturer.startsWith("samsung")) {
            switch(Build.VERSION.SDK_INT){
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
     * Children are removed before their parent because File.delete fails on a non-empty directory;
     * a failed delete prints "Error" and the walk goes on with the next entry.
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
