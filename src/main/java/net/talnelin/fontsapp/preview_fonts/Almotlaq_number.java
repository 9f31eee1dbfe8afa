/*
 * Previews the "motlaq" number font from a bundled asset, shows AdMob and Facebook banners,
 * requests storage permissions, and manages the font package and Huawei theme files saved under
 * external storage. onCreate builds the screen and passes the download, custom-text and uninstall
 * clicks to separate listener objects. onResume and the delete menu item check the same fixed
 * paths to choose the button state or the delete dialog to show. The inner DownloadFontTask
 * downloads a URL into a directory, drives the shared progress dialog, and restarts the activity
 * after success. progressDialog and downloadButton are shared between the activity and the task.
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

import com.facebook.ads.AdSize;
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

public class Almotlaq_number extends AppCompatActivity {

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private com.facebook.ads.AdView bannerAd;

    /**
     * Set in onCreate; onResume and onPostExecute later switch it between the download and install
     * states.
     */
    Button downloadButton;
    String manufacturer;
    /**
     * The activity itself, used inside DownloadFontTask where "this" would refer to the task.
     */
    Context context = this;
    AdView adView;
    /**
     * Resolves to "Almotlaq_number"; AlmotlaqPieInstallListener also logs under this tag.
     */
    static String TAG = Almotlaq_number.class.getSimpleName();
    /**
     * Created in onPreExecute, then used by onProgressUpdate and onPostExecute of the same task.
     */
    ProgressDialog progressDialog;

    String packageName = "talnelin.android.almotlaq_number_en";

    /**
     * Looks up packageName. A NameNotFoundException means the package is absent and returns false;
     * any successful lookup returns true.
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
     * Field initializers run when the object is created, whatever their position among the
     * methods, so both paths are ready before onCreate. onResume checks this path.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Almotlaq_number_en.hwt";

    /**
     * Only the delete menu item checks this cache path.
     */
    String themeCacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Almotlaq_number_en.hwt";

    /**
     * Recurses into children first, so each directory is empty before its own delete runs. A
     * failure only prints "Error" and the remaining deletions go on.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almotlaq_number);
        manufacturer = Build.MANUFACTURER;

        // Starts the AdMob SDK before the layout's adView is asked to load a banner.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Instantiate an AdView, passing the context and the banner's unique placement ID.
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The Facebook banner is added to the layout container before loadAd, so it has a place on
        // screen.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView language = findViewById(R.id.tv_language);
        // Always sets the Arabic-language string as the language label.
        language.setText(getResources().getString(R.string.language_ar));

        TextView supportOS = findViewById(R.id.tv_SupportOS);
        // Exact, case-sensitive matches against Build.MANUFACTURER; other manufacturers keep the
        // layout's text.
        if (manufacturer.equals("samsung"))
            supportOS.setText(getResources().getString(R.string.support_os));
        else if (manufacturer.equals("HUAWEI"))
            supportOS.setText(getResources().getString(R.string.huawei_support_os));

        // The action bar can be null when the theme has none, so it is checked before setting the
        // back arrow and title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_motlaq_num_font));
        }

        // Receives the result of the read and write storage permission request made just below.
        PermissionCallback3 permissionlistener = new PermissionCallback3(this);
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

        TextView test_font = findViewById(R.id.test_font);
        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/motlaq.ttf");
        test_font.setTypeface(face);
        // After the typeface is set, a new line with the title_number string is appended, so the
        // sample shows in the preview font.
        test_font.append("\n" + getResources().getString(R.string.title_number));

        TextView custom_text = findViewById(R.id.custom_text);
        Typeface CTFont = Typeface.createFromAsset(getAssets(), "fonts/motlaq.ttf");
        custom_text.setTypeface(CTFont);

        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable drawable_down = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable_down, null, null);
        // The listener is built with this activity. AlmotlaqPieInstallListener reaches the
        // activity through a DownloadClickListener12's outer field.
        downloadButton.setOnClickListener(new DownloadClickListener12(this));

        Button custom_text_button = findViewById(R.id.bt_custom_text);
        // The tag starts at 1 before the same Button is handed to CustomTextClickListener17.
        custom_text_button.setTag(1);
        custom_text_button.setText(getResources().getString(R.string.custom_text));
        custom_text_button.setOnClickListener(new CustomTextClickListener17(this, custom_text_button));

        Button uninstallFont = findViewById(R.id.uninstall_font);
        uninstallFont.setOnClickListener(new AlmotlaqUninstallListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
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

        switch (item.getItemId()) {
            // Up finishes the activity and consumes the click, so the superclass is skipped.
            case android.R.id.home:
                finish();
                return true;
            // Checks the plain, _oreo and _pie APKs and then the Huawei theme cache, in that
            // order. Only the first existing file gets a dialog, with its own accept and close
            // listeners. For example, with both the oreo and pie files present, only the oreo
            // dialog appears. If none exists, a file_noexist toast is shown.
            case R.id.action_delete_file_font:
                File file_ = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en.apk");
                File file_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_oreo.apk");
                File file_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_pie.apk");
                File huaweiFile = new File(themeCacheFilePath);

                if (file_.exists()) {
                    AlertDialog.Builder builder_n = new AlertDialog.Builder(this);
                    builder_n.setTitle(getResources().getString(R.string.delete_file));
                    builder_n.setMessage(getResources().getString(R.string.delete_file_info));
                    builder_n.setPositiveButton(getResources().getString(R.string.accept),
                            new ApkDeleteAcceptListener(this));
                    builder_n.setNegativeButton(getResources().getString(R.string.close),
                            new ApkDeleteCloseListener(this));
                    builder_n.show();
                } else if (file_oreo.exists()) {
                    AlertDialog.Builder builder_n = new AlertDialog.Builder(this);
                    builder_n.setTitle(getResources().getString(R.string.delete_file));
                    builder_n.setMessage(getResources().getString(R.string.delete_file_info));
                    builder_n.setPositiveButton(getResources().getString(R.string.accept),
                            new OreoApkDeleteAcceptListener(this));
                    builder_n.setNegativeButton(getResources().getString(R.string.close),
                            new AlmotlaqNumberDismissListener(this));
                    builder_n.show();
                } else if (file_pie.exists()) {
                    AlertDialog.Builder builder_n = new AlertDialog.Builder(this);
                    builder_n.setTitle(getResources().getString(R.string.delete_file));
                    builder_n.setMessage(getResources().getString(R.string.delete_file_info));
                    builder_n.setPositiveButton(getResources().getString(R.string.accept),
                            new PieApkDeleteAcceptListener(this));
                    builder_n.setNegativeButton(getResources().getString(R.string.close),
                            new PieApkDeleteCloseListener(this));
                    builder_n.show();
                } else if (huaweiFile.exists()) {
                    AlertDialog.Builder builder_n = new AlertDialog.Builder(this);
                    builder_n.setTitle(getResources().getString(R.string.delete_file));
                    // Only the cache case shows the delete_file_info_cache message.
                    builder_n.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder_n.setPositiveButton(getResources().getString(R.string.accept),
                            new CacheDeleteAcceptListener(this));
                    builder_n.setNegativeButton(getResources().getString(R.string.close),
                            new CacheDeleteCloseListener(this));
                    builder_n.show();
                }else
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                // After the break, the delete item also reaches the superclass call below.
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Runs each time the screen returns, so the button follows files added or removed while
        // the activity was away.
        super.onResume();

        File file_ = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en.apk");
        File file_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_oreo.apk");
        File file_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/almotlaq_number_en_pie.apk");
        File huaweiFile = new File(themeFilePath);

        // Any one of the three APK variants or the theme file selects the install state; only when
        // all four are missing does it show download.
        if (file_.exists() || file_oreo.exists() || file_pie.exists() || huaweiFile.exists()) {
            Drawable drawable_install = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable_install, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable drawable_down = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable_down, null, null);
        }
    }

    /**
     * Takes the URL in urls[0] and the target directory in urls[1], publishes whole percentages,
     * and returns success. As an inner class it shares the activity's dialog, button and context.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... urls) {
            Boolean result = false;
            try {
                URL url = new URL(urls[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The output file name is guessed from the URL. For example, a URL ending in
                // /almotlaq_number_en.apk is saved under that name in the target directory.
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoOutput(false);
                connection.connect();

                String PATH = urls[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so the message here
                // is printed but the download continues.
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }
                File outputFile = new File(file, fileName);
                // A previous file with the same name is deleted first.
                if (outputFile.exists()) {
                    if (!outputFile.delete())
                        System.out.println("Error");
                }
                InputStream is = connection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1 = 0;
                int total = 0;

                // Progress is measured against the expected download size in bytes.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total += len1;
                    // Percentages are whole numbers, rounded down. For example, 138981 bytes gives
                    // 138981*100/277962 = 50.
                    publishProgress(total * 100 / 277962);
                }
                fos.close();
                is.close();

                // Reaching end of stream marks success, however many bytes arrived.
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
            // Dismissed first, so the dialog closes whether or not the download succeeded.
            progressDialog.dismiss();
            if (aBoolean) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                // Relaunches this activity with its own intent. Finishing first and suppressing
                // both transitions makes the reload invisible, and the new onResume sees the
                // downloaded file.
                Intent intent = getIntent();
                overridePendingTransition( 0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition( 0, 0);
                startActivity(intent);
            } else
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error),
                        Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update turns the spinner into a bar from 0 to 100.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String msg = "";
            // Above 99 the message changes to pro_font. For example, 100 shows pro_font, while 73
            // shows the download text followed by "73%".
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0]+ "%";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // The back key and outside touches cannot close the dialog; only onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
}
