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
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;

public class MarkerFleet extends AppCompatActivity {

    Context context = this;
    Button downloadButton;
    String packageName = "example.android.markerfleet";
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Markerfleet.hwt";
    String cacheFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Markerfleet.hwt";
    static String TAG = "MarkerFleet";
    String manufacturer;
    AdView adView;
    ProgressDialog progressDialog;

    // FaceBook Ad
    private com.facebook.ads.AdView bannerAd;

    final boolean isAppInstalled() {
        boolean isAppInstalled;
        PackageManager pkManager = getPackageManager();
        try {
            pkManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }

    void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] arrayOfFile;
            int j = (arrayOfFile = fileOrDirectory.listFiles()).length;
            for (int i = 0; i < j; i++) {
                File child = arrayOfFile[i];
                deleteRecursively(child);
            }
        }
        if (fileOrDirectory.delete() == false)
            System.out.println("Error");
    }

    /**
     * This class using to download font and change current activity
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            String url = "";
            Boolean success = false;

            try {

                URL af_url = new URL(params[0]);
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(af_url));
                String filename = URLUtil.guessFileName(String.valueOf(af_url), null, extension);
                //create url connection
                HttpURLConnection connection = (HttpURLConnection) af_url.openConnection();

                //set Request Method = GET : it get file from website
                connection.setRequestMethod("GET");

                connection.setDoOutput(false);

                //connect to website in order to download font
                connection.connect();
                int fileLength = 277962;
                url = params[1];
                File directory = new File(url);
                if (directory.mkdirs() == false)
                    System.out.println("Error");
                //filename the font we downloaded
                File f = new File(directory, filename);
                if (f.exists()) {
                    if (f.delete() == false) {
                        System.out.println("Error");
                    }
                }

                //create outPutStream to download font to SD card
                InputStream inputStream = connection.getInputStream();
                FileOutputStream outPutStream = new FileOutputStream(f);

                //connect to input Stream

                byte[] buffer = new byte[1024];
                int len1;
                int total = 0;
                //read font bytes
                while ((len1 = inputStream.read(buffer)) != -1) {
                    total += len1;
                    //Write font bytes
                    outPutStream.write(buffer, 0, len1);
                    //set percent to progress Dialog
                    int percent = (int) ((total * 100) / fileLength);
                    publishProgress(percent);
                }
                // close output stream
                outPutStream.close();

                //return true, if there is no error
                success = true;

                // change current activity
                PerformActivityUpdate();
                // close input stream
                inputStream.close();
            } catch (Exception e) {
                //log error data and send it to log category info
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                success = false;

            }
            return success;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            progressDialog.dismiss();
            if (aBoolean) {

                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable imageIcon = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, imageIcon, null, null);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

        // update progress bar
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            //apply download percent in Progress Dialog
            boolean isInDeterminate = false;
            progressDialog.setIndeterminate(isInDeterminate);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            //download text
            String text;
            //if download reach to 100 %, show finish text
            if (values[0] > 99) {
                text = getResources().getString(R.string.pro_font);
                //else keep show downoading text
            } else {
                text = getResources().getString(R.string.download) + values[0] + "%";
            }

            String dwo_text = text;
            progressDialog.setMessage(dwo_text);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            //create new progress Dialog
            progressDialog = new ProgressDialog(context);

            //it can't be cancel from touch in screen
            boolean isCancelAble = false;
            progressDialog.setCancelable(isCancelAble);

            //message we dispray in progress Dialog
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            // set this progress bar is indeterminate, because we dont know percent
            boolean isInDeterminate = true;
            progressDialog.setIndeterminate(isInDeterminate);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * This method using to update current activity when
     * font successfully downloaded
     */
    void PerformActivityUpdate() {
        Intent intent = this.getIntent();
        // start the same context
        this.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // destroy current activity and
        this.finish();
        // start new Activity with the same content (font)
        this.overridePendingTransition(0, 0);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marker_fleet);


        manufacturer = android.os.Build.MANUFACTURER;
        // get banner ad information and display it
        String AdId = "YOUR_ADMOB_AD_UNIT_ID";
        MobileAds.initialize(this, AdId);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //FaceBook Ad

        String facebook_BannerId = "YOUR_PLACEMENT_ID";
        bannerAd = new com.facebook.ads.AdView(this, facebook_BannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // set language
        ((TextView) findViewById(R.id.tv_language)).setText(getResources().getString(R.string.language_ar));

        // set Supported OS
        TextView tv_osSupport = findViewById(R.id.tv_SupportOS);
        if (manufacturer.equals("samsung")) {
            tv_osSupport.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            tv_osSupport.setText(getResources().getString(R.string.huawei_support_os));
        }

        // if app bar is not null
        if (getSupportActionBar() != null) {
            //set home as enable
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            //set activity title
            getSupportActionBar().setTitle(getResources().getString(R.string.title_markerfleet_font));
        }
        //ask for write External permission, that help as download file to SD card
        EmptyPermissionListener4 permissionlistener = new EmptyPermissionListener4(this);

        TedPermission.with(this).setPermissionListener(permissionlistener).setRationaleTitle(R.string.ask_p).setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p).setDeniedMessage(R.string.nope).setRationaleConfirmText(R.string.sure).setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).check();

        // setting font in test font
        Typeface typefaceFleet = Typeface.createFromAsset(getAssets(),
                "fonts/markerfleet.ttf");
        TextView testFont = findViewById(R.id.test_font);
        testFont.setTypeface(typefaceFleet);

        // setting font in custom text
        TextView customFleet = findViewById(R.id.custom_text);
        customFleet.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/markerfleet.ttf"));

        // setting Button text and drawable icon
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        Drawable drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawableIcon, null, null);
        downloadButton.setOnClickListener(new FontListHost(this));

        //preview button: switch between test text and custom text
        Button btn_preview = findViewById(R.id.bt_custom_text);

        //set tag to define what is preview button status
        btn_preview.setTag(1);

        ///set preview button text to custom text
        btn_preview.setText(getResources().getString(R.string.custom_text));
        btn_preview.setOnClickListener(new MarkerFleetPreviewToggleListener(this, btn_preview));

        //Uninstall font button
        Button btn_uninstall = findViewById(R.id.uninstall_font);
        btn_uninstall.setOnClickListener(new MarkerFleetUninstallListener(this));

    }
    // Create Toolbar items

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            this.finish();
            return true;
        } else if (id == R.id.action_delete_file_font) {
            // create file that we want to delete
            File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet.apk");
            File file_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_oreo.apk");
            File file_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_pie.apk");
            File cacheFont = new File(cacheFilePath);
            // In the case of file exist, we can delete it
            if (file.exists()) {
                //tha ask user for delete that file, cause it will help in the status of font
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept),
                        new MarkerFleetDeleteListener2(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close),
                        new MarkerFleetDismissListener(this));
                alertDialog.show();
            } else if (file_oreo.exists()) {
                //tha ask user for delete that file, cause it will help in the status of font
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept),
                        new MarkerFleetDeleteListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close),
                        new FleetDismissListener(this));
                alertDialog.show();
            } else if (file_pie.exists()) {
                //tha ask user for delete that file, cause it will help in the status of font
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept),
                        new DeleteFleetApkListener(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close),
                        new MarkerFleetDismissListener2(this));
                alertDialog.show();
            }
            else if (cacheFont.exists()) {
                //tha ask user for delete that file, cause it will help in the status of font
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.delete_file));
                alertDialog.setMessage(getResources().getString(R.string.delete_file_info_cache));
                alertDialog.setPositiveButton(getResources().getString(R.string.accept),
                        new MarkerFleetDeleteListener3(this));
                alertDialog.setNegativeButton(getResources().getString(R.string.close),
                        new MarkerFleetDismissListener3(this));
                alertDialog.show();
            }
            // in case of there is no file to delete
            else {
                Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    // update the download button state when the activity resumes
    @Override
    public void onResume() {
        super.onResume();
        File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet.apk");
        File file_oreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_oreo.apk");
        File file_pie = new File(Environment.getExternalStorageDirectory() + "/AFonts/markerfleet_pie.apk");
        File huaweiFont = new File(themeFilePath);
        if ((file.exists()) || (file_oreo.exists()) || (file_pie.exists()) || (huaweiFont.exists())) {
            Drawable drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawableIcon, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable drawableIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, drawableIcon, null, null);
        }
    }
}
