/*
 * Activity screen for one emoji package: it shows two banner ads, lets the user download or
 * install the package through a button, and offers a menu action to delete the downloaded file.
 * The button's label and icon act as its state, and three places set them. onCreate sets the
 * download label, onResume switches to the install label whenever a package or theme file already
 * exists on external storage, and the inner ProgressReceiver switches it when a download reports
 * completion. ProgressReceiver also drives the shared ProgressDialog built in onCreate, so
 * onCreate must run before any result arrives.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

import net.talnelin.fontsapp.R;

public class Emoji11ios extends AppCompatActivity {

    static String TAG = "Emoji11ios";

    AdView adView;
    Context context = this;
    /**
     * Package name that isAppInstalled looks up through the PackageManager.
     */
    String packageName = "fontstore.android.emojisios11";
    /**
     * manufacturer stays null until onCreate assigns it, so onClick relies on onCreate having run.
     * huaweiThemePath is the file onResume checks; cachedThemePath is the copy the delete menu
     * offers to remove.
     */
    String manufacturer, huaweiThemePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Emojisios11.hwt",
            cachedThemePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Emojisios11.hwt";
    Button downloadButton;
    ProgressDialog progressDialog;
    private com.facebook.ads.AdView bannerAd;

    /**
     * Returns true when the PackageManager finds packageName. The lookup throws
     * NameNotFoundException for an absent package, and that is mapped to false.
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

    /**
     * Deletes depth-first, removing children before their directory because a non-empty directory
     * cannot be deleted. A failed delete only prints "Error" and the walk continues.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        if (!fileOrDirectory.delete())
            System.out.println("Error");
    }

    /**
     * Shows a hint toast chosen by manufacturer prefix and SDK level. For the first prefix, levels
     * 24–25 get emoji_faq, 26–27 get emoji_faq_oreo, 28 gets info_pie, and any other level shows
     * nothing. The second prefix shows the theme message at every level.
     */
    public void onClick(View v) {
        if (manufacturer.startsWith("samsung")) {
            switch (Build.VERSION.SDK_INT) {
                case 24:// nougat
                case 25:// nougat MR 1
                    Toast.makeText(this, getResources().getString(R.string.emoji_faq), Toast.LENGTH_SHORT).show();
                    break;
                case 26:// oreo
                case 27:// oreo MR 1
                    Toast.makeText(this, getResources().getString(R.string.emoji_faq_oreo), Toast.LENGTH_SHORT).show();
                    break;
                case 28:// pie
                    Toast.makeText(this, getResources().getString(R.string.info_pie), Toast.LENGTH_SHORT).show();
                    break;
            }
        } else if (manufacturer.startsWith("HUAWEI")) {
            Toast.makeText(this, getResources().getString(R.string.HuaweiThemeMessage), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji11ios);
        // onCreate compares the manufacturer with equals while onClick uses startsWith. A string
        // that only begins with one of the names therefore gets onClick's toasts but keeps the
        // layout's default support-OS text.
        manufacturer = android.os.Build.MANUFACTURER;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The second banner is created in code and added to banner_container, and onDestroy
        // releases it.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        // The dialog starts indeterminate and cannot be cancelled by back or an outside tap.
        // ProgressReceiver later makes it determinate once percentages arrive.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.download));
        progressDialog.setTitle(getResources().getString(R.string.down_emoji));
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        TextView supportOS = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            supportOS.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_Emoji11ios_font));
        }
        // Initial download state. onResume runs right after onCreate and replaces it if a file
        // already exists.
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_emoji));
        Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        Button uninstall = findViewById(R.id.uninstall_font);
        // The uninstall button gets its own listener, which receives this activity.
        uninstall.setOnClickListener(new UninstallClickListener4(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        // Returns the superclass result, so the inflated font_op items show according to
        // AppCompatActivity's default.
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
        switch (id) {
            // The home/up arrow enabled in onCreate simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                final File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11.apk");
                final File fileOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_oreo.apk");
                final File filePie = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_pie.apk");
                final File file_cache = new File(cachedThemePath);
                // Only the first existing file in this order is offered for deletion. For example,
                // if both the nougat and oreo APKs exist, only the nougat one gets a dialog. Each
                // file has its own confirm and cancel listener pair.
                if (file.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info))
                            .setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteListener(this))
                            .setNegativeButton(getResources().getString(R.string.close), new CancelDeleteListener(this));
                    builder.show();
                } else if (fileOreo.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info))
                            .setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteOreoListener2(this))
                            .setNegativeButton(getResources().getString(R.string.close), new EmojiDismissClickListener(this));
                    builder.show();
                } else if (filePie.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info))
                            .setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeletePieListener2(this))
                            .setNegativeButton(getResources().getString(R.string.close), new CancelDeletePieListener2(this));
                    builder.show();
                } else if (file_cache.exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache))
                            .setPositiveButton(getResources().getString(R.string.accept), new ConfirmDeleteCacheListener2(this))
                            .setNegativeButton(getResources().getString(R.string.close), new CancelDeleteCacheListener(this));
                    builder.show();
                } else {
                    // Shown when none of the four files exists.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Reached after both the delete branch and any unmatched item, so the superclass still
        // sees the selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so returning from an installer or after a deletion
        // refreshes the button. Any one of the four files is enough for the install state.
        final File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11.apk");
        final File fileOreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_oreo.apk");
        final File filePie = new File(Environment.getExternalStorageDirectory() + "/AFonts/emojisios11_pie.apk");
        final File huaweiFile = new File(huaweiThemePath);

        if (file.exists() || fileOreo.exists() || filePie.exists() || huaweiFile.exists()) {
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
            downloadButton.setText(getResources().getString(R.string.install_emoji));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_emoji));
            Drawable draw = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
        }
    }


    /**
     * The Handler passed to the superclass decides which thread onReceiveResult runs on, which
     * matters because it touches views.
     */
    class ProgressReceiver extends ResultReceiver {
        ProgressReceiver(Handler handl) {
            super(handl);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // Only result code 8344 is handled; any other code is ignored.
            if (resultCode == 8344) {
                int progress = resultData.getInt("progress");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.setTitle(getResources().getString(R.string.down_emoji));
                progressDialog.setCanceledOnTouchOutside(false);
                // Each result re-applies the dialog settings and sets a 0–100 range. For example,
                // progress 45 fills the bar to 45 and shows the download string followed by "
                // %45".
                progressDialog.setMax(100);
                progressDialog.setProgress(progress);
                progressDialog.setMessage(getResources().getString(R.string.download) + " %" + String.valueOf(progress));
                // At 100 the button switches to the install label and icon, matching what onResume
                // would show, and the dialog closes.
                if (progress == 100) {
                    Drawable draw = ContextCompat.getDrawable(Emoji11ios.this, R.drawable.ic_done_black_24dp);
                    downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, draw, null, null);
                    downloadButton.setText(getResources().getString(R.string.install_emoji));
                    progressDialog.dismiss();
                } else if (progress == -1) {
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}
