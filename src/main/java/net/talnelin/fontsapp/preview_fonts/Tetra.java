/*
 * Shows a preview screen for one bundled font and manages its downloaded files on external
 * storage. onCreate loads two banner ads, requests storage permissions, applies the asset font to
 * two text views and hands this activity to the listener classes behind the download, toggle and
 * uninstall buttons. onResume and the options menu check fixed paths under external storage:
 * onResume switches the download button between its download and install states, and the delete
 * action opens a confirmation dialog for the first file it finds. FontDownloadTask streams a URL
 * into a directory, shows percent progress in a ProgressDialog and restarts the activity on
 * success.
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

public class Tetra extends AppCompatActivity {

    AdView adView;
    /**
     * Holds the activity itself, so the inner task and the Toast calls have a Context without
     * qualifying the outer instance.
     */
    Context context = this;

    private com.facebook.ads.AdView fbAdView;
    /**
     * Shared with FontDownloadTask: it is created in onPreExecute and then updated and dismissed
     * by the later callbacks, so it stays null until a task has started.
     */
    ProgressDialog progressDialog;

    String manufacturer;
    static String TAG = "Tetra";

    String tetraPackageName = "example.android.tetra";

    /**
     * If this file exists, onResume shows the installed state; the cache path below is checked
     * only by the delete menu action.
     */
    String tetraFontPath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Tetra.hwt";
    String tetraCachePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Tetra.hwt";

    Button downloadButton;

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
     * return true means it was found; the catch falls through to false.
     */
    final boolean isTetraInstalled()
    {
        PackageManager packageManager = this.getPackageManager();

        try {

            packageManager.getPackageInfo(tetraPackageName, PackageManager.GET_ACTIVITIES);
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        return false;

    }

    /**
     * Deletes depth first, because File.delete fails on a directory that is not empty. A failed
     * delete only prints "Error" and carries on, so the caller cannot tell that a deletion was
     * partial.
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
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_tetra);

        // It is compared case-sensitively at the checks below; for any other value the support
        // text view keeps the text from the layout.
        manufacturer = Build.MANUFACTURER;
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        fbAdView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // This banner is created in code and added to the container, and it is destroyed in
        // onDestroy.
        adContainer.addView(fbAdView);
        fbAdView.loadAd();


        TextView lang = findViewById(R.id.tv_language);
        lang.setText(getResources().getString(R.string.language_en));

        TextView osSupported = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            osSupported.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            osSupported.setText(getResources().getString(R.string.huawei_support_os));
        }


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_tetra_font));
        }

        TetraPermissionListener permissionListener = new TetraPermissionListener(this);
        // The permission check runs asynchronously; onCreate continues without waiting and the
        // result goes to TetraPermissionListener.
        TedPermission.with(this).setPermissionListener(permissionListener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();

        TextView tv = findViewById(R.id.test_font);
        // Both preview views use the same asset font, loaded separately for each view.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/tetra.ttf");
        tv.setTypeface(myTypeface);

        TextView tvc = findViewById(R.id.custom_text);
        Typeface myTypeface2 = Typeface.createFromAsset(getAssets(), "fonts/tetra.ttf");
        tvc.setTypeface(myTypeface2);

        downloadButton = findViewById(R.id.down);
        // This label and icon are provisional: onResume runs after onCreate and resets them from
        // the files on disk.
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        downloadButton.setOnClickListener(new DisplaySettingsHost(this));

        final Button toggleButton = findViewById(R.id.bt_custom_text);
        // The tag starts as the integer 1 before the listener, which also receives the button
        // itself, is attached.
        toggleButton.setTag(1);
        toggleButton.setText(getResources().getString(R.string.custom_text));

        toggleButton.setOnClickListener(new TetraToggleTextListener(this, toggleButton));

        Button unstallButton = findViewById(R.id.uninstall_font);
        unstallButton.setOnClickListener(new TetraUninstallClickListener(this));


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The font_op menu supplies the delete action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.font_op, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy tears down the activity.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate closes the screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_delete_file_font) {
            File f = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra.apk");
            File oreof = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_oreo.apk");
            File piof = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_pie.apk");
            File cacheOfFont = new File(tetraCachePath);

            // The chain checks the plain, oreo and pie APKs, then the cache, and only the first
            // existing file gets a dialog. For example, if tetra.apk and tetra_pie.apk both exist,
            // only the tetra.apk listener pair is used, and the other file needs a second menu
            // selection. The cache branch also uses its own message.
            if (f.exists()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new TetraDeleteApkClickListener(this));
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new TetraDeleteApkCloseClickListener(this));
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else if (oreof.exists()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new TetraDeleteOreoApkClickListener(this));
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new TetraDeleteOreoApkCloseClickListener(this));
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else if (piof.exists()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new TetraDeletePieApkClickListener(this));
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new TetraDeletePieApkCloseClickListener(this));
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else if (cacheOfFont.exists()) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new TetraDeleteCacheClickListener(this));
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new TetraDeleteCacheCloseClickListener(this));
                final AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                // Shown when none of the four files exists.
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }
        // The delete action also falls through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        File f = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra.apk");
        File oreof = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_oreo.apk");
        File piof = new File(Environment.getExternalStorageDirectory() + "/AFonts/tetra_pie.apk");
        File hwtFile = new File(tetraFontPath);
        // Any one of these four files switches the button to the install label and done icon; the
        // cache file does not count.
        if (f.exists() || oreof.exists() || piof.exists() || hwtFile.exists()) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }

    /**
     * As a non-static inner class it reads and writes the activity's progressDialog,
     * downloadButton, context and TAG. The annotation silences the lint warning about the task
     * holding the activity.
     */
    @SuppressLint("StaticFieldLeak")
    class FontDownloadTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            int totalSize;
            int downloadedSize;
            Boolean flag = false;

            try {
                URL url = new URL(params[0]);
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The saved file takes its name from the URL, with the extension also guessed from
                // the URL.
                String nameOfFile = URLUtil.guessFileName(String.valueOf(url), null, fileExtension); // get file full name from url
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                //connect
                urlConnection.connect();

                //set the path where we want to save the file
                //this will be used to save the file with same name

                String PATH = params[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so "Error" can
                // print in that normal case. The code continues either way, and a real failure
                // shows up when the FileOutputStream opens.
                if (!file.mkdirs()) {
                    System.out.println("Error");
                }
                File outputFile = new File(file, nameOfFile);

                // Any file with the same name is removed first, so the download replaces it.
                if (outputFile.exists()) {
                    if (!outputFile.delete()) {
                        System.out.println("Error");
                    }
                }

                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);


                // The fixed divisor for the percentage; the connection's reported content length
                // is not read.
                totalSize = 277962;

                byte[] buffer = new byte[1024];
                int bufferLength;

                downloadedSize = 0;

                while ((bufferLength = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, bufferLength);
                    //add up the size so we know how much is downloaded
                    downloadedSize += bufferLength;
                    //this is where we publish progress

                    int per = downloadedSize * 100 / totalSize;
                    // Integer percent: after 138981 bytes, 13898100 / 277962 = 50. Once more bytes
                    // than totalSize arrive, values rise above 100.
                    publishProgress(per);
                }
                fos.close();

                is.close();
                flag = true;

            } catch (Exception e) {
                flag = false;
                // Any failure (bad URL, network or I/O) is logged with the error string as prefix
                // and yields false.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());

            }
            return flag;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            // Relies on onPreExecute having created the dialog before this callback runs.
            progressDialog.dismiss();
            if (res) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                // Relaunches with the intent that started this activity, so the new instance gets
                // the same extras. finish comes before startActivity, and the zero transitions
                // plus the NO_ANIMATION flag hide the reload. The button changes above affect only
                // the old instance; the new one's onResume recomputes them from disk.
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

            // The first update turns the indeterminate spinner from onPreExecute into a 0 to 100
            // bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);

            String msg;

            // At 100 or more, once bytes reach or pass totalSize, the pro_font message replaces
            // the percent text.
            if (progress[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + progress[0] + "%";
            }
            progressDialog.setMessage(msg);
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The dialog cannot be cancelled, so it
            // stays until onPostExecute dismisses it.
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
