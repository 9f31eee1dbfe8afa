/*
 * Shows a preview screen for one bundled font: it renders sample text in an asset typeface, loads
 * two banner ads, requests storage permissions, and offers download, uninstall and delete actions.
 * onCreate wires up the views and hands click handling to separate listener objects, each of which
 * receives this activity. onResume then checks which font files exist on external storage and puts
 * the download button into a download or an install state. DownloadTask streams a URL into a
 * directory on a background thread and reports percent progress through the shared progressDialog
 * field. On success it restarts the activity so those file checks run again, and the options menu
 * confirms before deleting the first known file it finds.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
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
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;

/**
 * The inner DownloadTask reaches these fields through the enclosing instance, so the activity and
 * the task share the same button, dialog and context.
 */
public class AlMateen_bold extends AppCompatActivity {
    /**
     * Created in DownloadTask.onPreExecute and reused by the later task callbacks; it stays null
     * until a download starts.
     */
    ProgressDialog progressDialog;
    static String TAG = "AlMateen_bold";
    /**
     * Set when the instance is constructed, so it refers to the same object as AlMateen_bold.this.
     */
    Context context=this;
    Button downloadButton;
    AdView adView;
    /**
     * Filled in onCreate from the device build info and compared case-sensitively there.
     */
    String manufacturer;
    private com.facebook.ads.AdView bannerAdView;
    /**
     * Package name that isAppInstalled looks up.
     */
    String targetPackage="com.example.mateenbold";
    /**
     * The package manager throws NameNotFoundException when targetPackage is unknown, and that
     * exception is mapped to false; any successful lookup returns true.
     */
    final boolean isAppInstalled() {

        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Both paths are built once per instance from the external storage root; onResume checks
     * fontFilePath and the delete menu action checks cacheFilePath.
     */
    String fontFilePath=Environment.getExternalStorageDirectory() + "/Huawei/Themes/Almateenbold.hwt";
    String cacheFilePath=Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Almateenbold.hwt";

    /**
     * Removes a directory's children depth-first before the directory itself, because a directory
     * can only be deleted once it is empty.
     */
    void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        // A failed delete is only printed, and the caller gets no result back.
        boolean fileDeleted = fileOrDirectory.delete();
        if (!fileDeleted) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_mateen_bold);

        manufacturer =android.os.Build.MANUFACTURER;

        // Initializes the mobile ads library before this activity issues its first ad request on
        // adView.
        MobileAds.initialize(this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The second banner is created in code, added to the layout container and then loaded;
        // onDestroy releases it.
        bannerAdView = new com.facebook.ads.AdView(this,"YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);

        bannerAdView.loadAd();

        TextView textView=(TextView) findViewById(R.id.tv_language);
        textView.setText(getResources().getString(R.string.language_ar));

        TextView supportOS=(TextView)findViewById(R.id.tv_SupportOS);
        // Only two exact manufacturer strings change the support text; any other value, including
        // one that differs only in case, leaves the layout's default text.
        if (manufacturer.equals("samsung")){
            supportOS.setText(getResources().getString(R.string.support_os));
        }else if (manufacturer.equals("HUAWEI")){
            supportOS.setText(getResources().getString(R.string.huawei_support_os));
        }

        // The action bar can be absent depending on the theme, so every action bar call sits
        // behind this check.
        if (getSupportActionBar() != null) {
            // Enable the Up button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_almateenbold_font));

        }

        // The listener receives this activity, and TedPermission calls it back once the user
        // grants or denies the two storage permissions requested below.
        PermissionListener permissionlistener = new MateenPermissionListener(this);

        // Request storage permissions
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")
                .check();


        // Tv for show the custom font
        TextView test_font = findViewById(R.id.test_font);
        // The same asset is loaded twice into separate Typeface objects, one for each preview
        // view.
        Typeface typePreview = Typeface.createFromAsset(getAssets(), "fonts/almateenbold.ttf");
        test_font.setTypeface(typePreview);

        // View showing a custom text in the font
        TextView custom_text = findViewById(R.id.custom_text);
        Typeface typeCustom = Typeface.createFromAsset(getAssets(), "fonts/almateenbold.ttf");
        custom_text.setTypeface(typeCustom);


        // Button for download files
        downloadButton = findViewById(R.id.down);
        // Button image text
        downloadButton.setText(getResources().getString(R.string.down_font));

        //add the icon
        Drawable icon = ContextCompat.getDrawable(AlMateen_bold.this, R.drawable.ic_file_download_black_24dp);
        // The icon sits above the text; onResume, which runs right after onCreate, replaces both
        // the text and the icon based on which files exist.
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        downloadButton.setOnClickListener(new AlMateenDownloadClickListener(this));

        Button custom_font_button = findViewById(R.id.bt_custom_text);
        // The tag starts at 1 and is handed, with the button, to the toggle listener, which can
        // read and change it between clicks.
        custom_font_button.setTag(1);
        custom_font_button.setText(getResources().getString(R.string.custom_text));
        custom_font_button.setOnClickListener(new ToggleCustomTextListenerTwo(this, custom_font_button));
        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new UninstallListener(this));
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }


    // Destroy ads
    @Override
    protected void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // The Up button finishes the activity and consumes the event; the delete action shows at
        // most one dialog and then falls through to the superclass result.
        switch (id) {
            case android.R.id.home:
                finish();
                return true;




            case R.id.action_delete_file_font:
                // The four candidates are tested in order and only the first one that exists gets
                // a dialog; if both the plain and the oreo file exist, one click offers only the
                // plain one.
                File deleteApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold.apk");
                File deleteOreoApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_oreo.apk");
                File deletePieApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_pie.apk");
                File deleteCacheApk = new File(cacheFilePath);
                if (deleteApk.exists()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));

                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));

                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeleteAlMateenBoldListener(this));
                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new BoldDismissListener(this));


                    // Showing Alert Message
                    alertDialog.show();

                } else if (deleteOreoApk.exists()) {


                    // Same dialog as above, but its confirm and dismiss listeners are the
                    // oreo-specific ones.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));

                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));

                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeleteOreoFontConfirmListener(this));
                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new DeleteOreoDismissListener(this));


                    // Showing Alert Message
                    alertDialog.show();

                } else if (deletePieApk.exists()) {

                    // Same dialog again, wired to the listeners used for the pie file.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));

                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info));

                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new DeleteFontConfirmListener(this));
                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new DeletePieDismissListener(this));


                    // Showing Alert Message
                    alertDialog.show();
                } else if (deleteCacheApk.exists()) {

                    // The cache file is checked last and uses its own message string and its own
                    // pair of listeners.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                    // Setting Dialog Title
                    alertDialog.setTitle(getResources().getString(R.string.delete_file));

                    // Setting Dialog Message
                    alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));

                    // Setting Positive "Yes" Button
                    alertDialog.setPositiveButton(getResources().getString(R.string.accept), new AlMateenFontDeleteListener(this));
                    // Setting Negative "NO" Button
                    alertDialog.setNegativeButton(getResources().getString(R.string.close), new DeleteCacheDismissListener(this));


                    // Showing Alert Message
                    alertDialog.show();
                } else {
                    // Reached only when none of the four files exists.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }


        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        // Runs after onCreate and every time the user returns, so the button reflects files that
        // were added or removed in the meantime.
        super.onResume();
        //download button
        File checkDownloadApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold.apk");
        File checkDownloadOreoApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_oreo.apk");
        File checkDownloadPieApk = new File(Environment.getExternalStorageDirectory() + "/AFonts/almateenbold_pie.apk");
        File checkThemeFile=new File(fontFilePath);

        // Any one of the three downloaded files or the theme file puts the button into its install
        // state with a check icon; otherwise it goes back to the download state.
        if (checkDownloadApk.exists() || checkDownloadOreoApk.exists() || checkDownloadPieApk.exists() || checkThemeFile.exists()) {

            //add the icon
            Drawable icon = ContextCompat.getDrawable(AlMateen_bold.this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

            downloadButton.setText(getResources
                    ().getString(R.string.install_font));

        } else {

            downloadButton.setText(getResources
                    ().getString(R.string.down_font));
            //add the icon
            Drawable icon = ContextCompat.getDrawable(AlMateen_bold.this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }
    }


    /**
     * Takes two string arguments, the URL at index 0 and the target directory at index 1. Only
     * doInBackground runs off the main thread; the other callbacks touch the activity's views and
     * progressDialog directly.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask<String, Integer, Boolean> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled and stays indeterminate until the first progress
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
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // On success the button shows its install state, and then the activity finishes and
            // restarts itself with its own intent, with transitions suppressed, so onCreate and
            // onResume run again.
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));
                //add the icon
                Drawable icon = ContextCompat.getDrawable(AlMateen_bold.this.context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                // restart the activity once the download is complete
                Intent intent = getIntent();
                // The transition override is called both before and after finish, and the
                // no-animation flag is added to the intent, so the restart shows no transition.
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                AlMateen_bold.this.finish();
                overridePendingTransition(0, 0);
                AlMateen_bold.this.startActivity(intent);
            } else {
                // On failure the activity stays as it is and only a short toast is shown.
                Toast.makeText(getApplicationContext()
                        , getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog to a determinate bar that runs from 0 to 100.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);


            // Any value above 99 shows the second message; otherwise the download text is shown
            // with the percent appended, for example the download text followed by 42%.
            String msg = values[0] > 99 ? getResources().getString(R.string.pro_font) : getResources().getString(R.string.download) + values[0] + "%";
            progressDialog.setMessage(msg);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean flag = false;
            try {

                // A malformed URL and any I/O failure below are caught at the end of the method
                // and turn the result into false.
                URL url = new URL(strings[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                // The file name is guessed from the URL and its extension, with no
                // content-disposition header passed in.
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();

                String PATH = strings[1];
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so "Error" is
                // printed in that case too and the download carries on.
                boolean fileCreated = file.mkdirs();
                if (!fileCreated) {
                    System.out.println("Error");
                }
                File outputFile = new File(file, fileName);
                // A previous file with the same name is removed before the new stream writes to
                // it.
                if (outputFile.exists()) {
                    boolean fileDeleted = outputFile.delete();
                    if (!fileDeleted) {
                        System.out.println("Error");
                    }
                }
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                int len1 = 0;
                int total = 0;
                // Reads up to 1024 bytes per pass until the stream returns -1, and writes exactly
                // the number of bytes read each time.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    total = total + len1;
                    // Integer percent of a fixed divisor: a total of 138981 gives 13898100 /
                    // 277962 = 50, and a total of 277962 gives 100, which switches the dialog
                    // message.
                    publishProgress((total * 100 / 277962));    //Updating the progress

                }
                fos.close();
                // The flag is set after the output stream closes but before the input stream
                // closes; if is.close throws, the catch block resets it to false.
                flag = true;
                is.close();

            } catch (Exception e) {
                // Logs the error string resource followed by the exception message under this
                // class's tag.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                flag = false;
            }
            return flag;
        }


    }

}
