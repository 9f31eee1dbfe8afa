/*
 * An activity that previews a font bundled in the app's assets, shows two ad banners and asks for
 * the storage permissions. It also tracks font files on external storage: onCreate builds the
 * views and attaches listener objects that receive this activity. onResume switches the download
 * button between download and install states, depending on which files exist on disk. DownloadTask
 * copies a URL into a folder behind a progress dialog, then restarts the activity so that onResume
 * checks the files again. The options menu offers to delete the first existing file, checked in a
 * fixed order, with its own pair of dialog listeners for each file.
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
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import net.talnelin.fontsapp.R;

public class Naskh_two extends AppCompatActivity {
    // define global variable
    Button downloadButton;
    /**
     * Field initializers run while the activity is being constructed, so this reference is the
     * activity itself; DownloadTask uses it to build the progress dialog and to load drawables.
     */
    Context context = this;
    /**
     * Only packageName is initialized here; manufacturer stays null until onCreate reads
     * Build.MANUFACTURER.
     */
    String manufacturer, packageName = "example.android.naskhtwo";
    /**
     * onResume treats this theme file like the downloaded apk files: if it exists, the button
     * shows the install state.
     */
    String themeFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Naskhtwo.hwt";
    /**
     * The delete menu checks this cached copy only after all three apk files are missing, and it
     * shows a different message for it.
     */
    String cachedFontFilePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Naskhtwo.hwt";
    /**
     * Log tag used when DownloadTask reports a failed download.
     */
    static String TAG = "Naskh_two";
    //define the banner
    AdView adView;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private com.facebook.ads.AdView bannerAd;
    //define progress
    ProgressDialog progressDialog;

    // method to check apk files if installed on device
    final boolean isAppInstalled() {
        // Holds true only when the package lookup succeeds; the missing-package exception is the
        // only way it becomes false.
        boolean Test;
        PackageManager manager = getPackageManager();
        try {
            // The returned PackageInfo is discarded, so GET_ACTIVITIES has no effect on the
            // answer; only whether the call throws matters.
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            Test = true;
        } catch (PackageManager.NameNotFoundException e) {
            Test = false;
        }
        return Test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naskh_two);
        // get device manufacturer to check if samsung or not
        manufacturer = Build.MANUFACTURER;
        // find adView to define and load banner
        MobileAds.initialize(this,"YOUR_AD_UNIT_ID");
        adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

       // find banner to define and load banner
        bannerAd = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is added to the container before loadAd, so the ad has a view in the layout
        // to fill once it loads.
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        // define text of language like "اللغة العربية"
        TextView languageTTF = findViewById(R.id.tv_language);
        languageTTF.setText(getResources().getString(R.string.language_ar));

        // check about the manufacturer if samsung or huawei
        TextView osTTF = findViewById(R.id.tv_SupportOS);
        // The comparisons are exact and case-sensitive ("samsung" in lower case, "HUAWEI" in upper
        // case); for any other manufacturer the text stays as the layout defines it.
        if (manufacturer.equals("samsung")) {
            osTTF.setText(getResources().getString(R.string.support_os));

        } else if (manufacturer.equals("HUAWEI")) {
            osTTF.setText(getResources().getString(R.string.huawei_support_os));

        }
        // add back button depend on action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_naskhtwo_font));
        }
        //check and request permission using TED dialog
        final PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };
        // TedPermission asks for both storage permissions at run time and shows the rationale and
        // denied dialogs built from these strings.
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

       //Text view to display and set custom font
        TextView test = findViewById(R.id.test_font);
        Typeface thefont = Typeface.createFromAsset(getAssets(), "fonts/naskhtwo.ttf");
        test.setTypeface(thefont);

        // custom set text view to display custom font
        TextView edText = findViewById(R.id.custom_text);
        edText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/naskhtwo.ttf"));

        // button to download font and set on action listener to show actions
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));

        //set drawable icon above text of button
        Drawable downloadIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
        // DialogHost receives the activity, which gives it access to this activity's fields, such
        // as the button and the DownloadTask inner class.
        downloadButton.setOnClickListener(new DialogHost(this));
// listener to set to custom text or default text
        final Button tog_but = findViewById(R.id.bt_custom_text);
        // The tag starts as Integer 1 before the listener is attached, and the listener gets the
        // button itself as well as the activity.
        tog_but.setTag(1);
        tog_but.setText(getResources().getString(R.string.custom_text));
        tog_but.setOnClickListener(new ToggleCustomTextListener(this, tog_but));
// listener to activate uninstall font
        Button uninstall = findViewById(R.id.uninstall_font);
        uninstall.setOnClickListener(new NaskhUninstallClickListener(this));
    }

    //display menu with delete button
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.font_op, menu);
        // Returns the superclass result after inflating, so the menu is shown under the
        // framework's default rules.
        return super.onCreateOptionsMenu(menu);

    }
// on destroy delete banner
    @Override
    protected void onDestroy() {
        // The Facebook banner is released before the activity is torn down; the AdMob view gets no
        // matching call here.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    //action on click menu and set for delete
    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        switch (item.getItemId()) {

            // Up navigation closes this screen and returns true, which consumes the event.
            case android.R.id.home:
                finish();
                return true;
            // As the last case, this one falls through to the super call at the end, whose value
            // becomes the method's return value.
            case R.id.action_delete_file_font:
                File apk_io = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo.apk");
                File apkoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_oreo.apk");
                File apkpie = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_pie.apk");
                File cached_font = new File(cachedFontFilePath);
                // Only the first existing file in the order plain apk, oreo apk, pie apk, cached
                // theme gets a dialog. If two files exist, the second one is offered only after
                // the first is gone.
                if (apk_io.exists()) {
                    //if file is exist in depend on samsung when manufacturer not samsung every file downloaded as apk file
                    AlertDialog.Builder deleteOptions = new AlertDialog.Builder(this);
                    deleteOptions.setTitle(getResources().getString(R.string.delete_file));
                    deleteOptions.setMessage(getResources().getString(R.string.delete_file_info));
                    deleteOptions.setPositiveButton(getResources().getString(R.string.accept), new NougatDeleteListener(this));
                    deleteOptions.setNegativeButton(getResources().getString(R.string.close), new DismissDialogListenerFour(this));
                    deleteOptions.show();
                } else if (apkoreo.exists()) {
                    AlertDialog.Builder deleteOptions = new AlertDialog.Builder(this);
                    deleteOptions.setTitle(getResources().getString(R.string.delete_file));
                    deleteOptions.setMessage(getResources().getString(R.string.delete_file_info));
                    deleteOptions.setPositiveButton(getResources().getString(R.string.accept), new DeleteNaskhApkClickListener(this));
                    deleteOptions.setNegativeButton(getResources().getString(R.string.close), new NaskhTwoDismissListener(this));
                    deleteOptions.show();
                } else if (apkpie.exists()) {
                    AlertDialog.Builder deleteOptions = new AlertDialog.Builder(this);
                    deleteOptions.setTitle(getResources().getString(R.string.delete_file));
                    deleteOptions.setMessage(getResources().getString(R.string.delete_file_info));
                    deleteOptions.setPositiveButton(getResources().getString(R.string.accept), new NaskhTwoDeleteListener(this));
                    deleteOptions.setNegativeButton(getResources().getString(R.string.close), new NaskhDialogDismissListener(this));
                    deleteOptions.show();
                } else if (cached_font.exists()) {
                    AlertDialog.Builder deleteOptions = new AlertDialog.Builder(this);
                    deleteOptions.setTitle(getResources().getString(R.string.delete_file));
                    deleteOptions.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    deleteOptions.setPositiveButton(getResources().getString(R.string.accept), new NaskhFontDeleteListener(this));
                    deleteOptions.setNegativeButton(getResources().getString(R.string.close), new NaskhTwoDismissListener2(this));
                    deleteOptions.show();
                } else {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and again each time the screen returns, including after the
        // restart in onPostExecute, so the button always reflects the files currently on disk.
        File ApkFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo.apk");
        File ApkoreoFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_oreo.apk");
        File ApkpieFile = new File(Environment.getExternalStorageDirectory() + "/AFonts/naskhtwo_pie.apk");
        File themeFile = new File(themeFilePath);
        // The cached theme file is not part of this check, so that file alone leaves the button in
        // the download state.
        if (ApkFile.exists() || ApkoreoFile.exists() || ApkpieFile.exists() || themeFile.exists() )
        {
            Drawable installIcon = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, installIcon, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        }
        else
        {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable downloadIcon = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, downloadIcon, null, null);
        }

    }
    /**
     * DownloadTask is an inner class, so it holds a reference to the activity; the annotation
     * silences the lint warning about that.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadTask extends AsyncTask <String, Integer,Boolean>
    {
        @Override
        protected Boolean doInBackground(String... strings) {
            Boolean result=false;
            try {

                // init the download link
                URL Url=new URL(strings[0]);
                // The file name comes from the URL: for a URL whose path ends in font.apk, the
                // extension is "apk" and the saved name is font.apk.
                String fileExtension=MimeTypeMap.getFileExtensionFromUrl(String.valueOf(Url));
                String fileName = URLUtil.guessFileName(String.valueOf(Url), null, fileExtension);
                // create connection to download file
                HttpURLConnection urlConnection = (HttpURLConnection) Url.openConnection();
                urlConnection.setRequestMethod("GET");
                // A GET request sends no body, so output stays off.
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                // get path to save file and create the path for file
                String PATH=strings[1];
                File newFolder = new File(PATH);
                // mkdirs also returns false when the folder already exists, so "Error" is printed
                // in that common case too, and the download continues either way.
                if(!newFolder.mkdirs()){
                    System.out.println("Error");
                }
                File newFile = new File(newFolder, fileName);
                // An older copy with the same name is removed first, so the new download replaces
                // it.
                if (newFile.exists())
                {
                    if (!newFile.delete()){
                        System.out.println("Error");
                    }
                }
                InputStream inputStream = urlConnection.getInputStream();
                FileOutputStream outputStream = new FileOutputStream(newFile);
                byte[] buffer =new byte[1024];
                int bufferLength;
                // fixed length of the font file, used to show progress text in percentage
                int file_length = 277962;
                int total = 0;
                while ((bufferLength = inputStream.read(buffer))!=-1)
                {
                    outputStream.write(buffer,0,bufferLength);
                    total += bufferLength;
                    // display progress in percentage
                    publishProgress((total * 100) / file_length);
                }

                // result becomes true only after both streams close without an exception.
                outputStream.close();

                inputStream.close();
                result=true;
            }catch (Exception e)
            {
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
                result=false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            //close and delete progress dialog after download application file
            progressDialog.dismiss();

            if(aBoolean){
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable installIcon = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, installIcon, null, null);
                // The activity restarts with its own intent and no animation. The new instance
                // runs onCreate and onResume again, so the button is set from the files on disk,
                // not only from the text set just above.
                Intent intent = getIntent();
                // Calling overridePendingTransition(0, 0) around finish and again before
                // startActivity suppresses both the closing and the opening transition.
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            }else {
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.error),Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            //init progress dialog
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String down_text;
            // A value of 100 or more shows the processing text; otherwise the download string is
            // followed by the number, so 50 becomes the download text plus "50%".
            if (values[0]> 99 ){
                down_text= getResources().getString(R.string.pro_font);
            }
            else{
                down_text=getResources().getString(R.string.download)+values[0]+"%";
            }
            progressDialog.setMessage(down_text);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //init dialog details
            progressDialog=new ProgressDialog(context);
            // With both cancel options off, the user cannot dismiss the dialog; only onPostExecute
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
    /**
     * Deletes depth first: a directory's children go before the directory itself, because
     * File.delete fails on a directory that is not empty. A failed delete prints "Error", and the
     * remaining deletions continue.
     */
    void deleteRecursively(File file)
    {
        if (file.isDirectory()) {
            for (File item : file.listFiles()) {
                deleteRecursively(item);
            }
        }
        if(!file.delete()){
            System.out.println("Error");
        }
    }
}
