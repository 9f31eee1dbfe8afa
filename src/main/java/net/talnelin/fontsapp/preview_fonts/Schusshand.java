/*
 * Shows a preview of one bundled font and manages the files used to install it. onCreate loads two
 * banner ads, asks for storage permissions, applies the asset font to two sample views, and wires
 * the download, custom-text and uninstall buttons to listener classes. onResume then switches the
 * download button to an install state whenever a font file already exists on external storage. The
 * options menu offers deletion, picking the first existing package or else the cached theme file,
 * and confirms through a dialog. DownloadFontTask streams a URL into a directory, reports progress
 * through the shared progressDialog field, and restarts the activity on success.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;
import com.google.android.gms.ads.MobileAds;

public class Schusshand extends AppCompatActivity {
    static String TAG = "Schusshand";
    Context context=this;
    /**
     * Created in onPreExecute and then used by onProgressUpdate and onPostExecute, so it stays
     * null until a download task has started.
     */
    ProgressDialog progressDialog;
    @SuppressWarnings("FieldCanBeLocal")
    String targetPackageName = "example.android.schuss",manufacturer;
    /**
     * onResume checks this theme file path; cachedFontFilePath is the copy under the hidden .cache
     * folder, and the menu offers to delete it only when none of the three package files exist.
     */
    String fontFilePath=Environment.getExternalStorageDirectory()+"/Huawei/Themes/Schuss.hwt";
    String cachedFontFilePath=Environment.getExternalStorageDirectory()+"/Huawei/Themes/.cache/Schuss.hwt";
    Button downloadButton;
    AdView adView;
    private com.facebook.ads.AdView bannerAdView;

    /**
     * Returns true when the package manager knows targetPackageName; a NameNotFoundException is
     * the not-installed case and yields false.
     */
    final boolean isPackageInstalled() {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(targetPackageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    /**
     * Children are deleted before their parent because File.delete only removes an empty
     * directory; a failed delete prints a message and the walk continues.
     */
    void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursively(child);

        if(!fileOrDirectory.delete())
        {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schusshand);
        manufacturer = Build.MANUFACTURER;
        //AdMob
        MobileAds.initialize(this,"ca-app-pub-0000000000000000/0000000000");
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //FbAudienceNetwork
        bannerAdView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();
        TextView textView9 = findViewById(R.id.tv_language);
        textView9.setText(getResources().getString(R.string.language_en));
        TextView SupportOS=(TextView)findViewById(R.id.tv_SupportOS);
        // Matches are exact and case-sensitive, so only the strings samsung and HUAWEI pick a
        // support text; any other maker keeps the layout's default text.
        if (manufacturer.equals("samsung"))
        {
            SupportOS.setText(getResources().getString(R.string.support_os));
        }
        else if (manufacturer.equals("HUAWEI"))
        {
            SupportOS.setText(getResources().getString(R.string.huawei_support_os));
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_schuss_font));
        }
        // Requests both storage permissions, showing the rationale and denied dialogs with the
        // given strings, and reports the outcome to the listener.
        SchusshandPermissionListener permissionlistener = new SchusshandPermissionListener(this);
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.ask_p)
                .setRationaleMessage(R.string.needper)
                .setDeniedTitle(R.string.no_p)
                .setDeniedMessage(R.string.nope)
                .setRationaleConfirmText(R.string.sure)
                .setGotoSettingButtonText(R.string.settings)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
        TextView test_text = findViewById(R.id.test_font);
        Typeface caviarTypeface = Typeface.createFromAsset(getAssets(), "fonts/schuss.ttf");
        test_text.setTypeface(caviarTypeface);
        TextView custom_text=(TextView) findViewById(R.id.custom_text);
        custom_text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/schuss.ttf"));
        downloadButton = findViewById(R.id.down);
        downloadButton.setText(getResources().getString(R.string.down_font));
        // The button starts in the download state; onResume, which runs after onCreate, may switch
        // its label and icon to install.
        Drawable img = ContextCompat.getDrawable(Schusshand.this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,img, null, null);
        downloadButton.setOnClickListener(new SchussActionListener(this));
        Button customTextButton = findViewById(R.id.bt_custom_text);
        // Tag 1 is the starting state that FontSampleToggleListener receives together with the
        // button.
        customTextButton.setTag(1);
        customTextButton.setText(getResources().getString(R.string.custom_text));
        customTextButton.setOnClickListener(new FontSampleToggleListener(Schusshand.this,customTextButton));
        Button uninstallButton = findViewById(R.id.uninstall_font);
        uninstallButton.setOnClickListener(new SchusshandUninstallListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.font_op, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Releases the Audience Network banner before the activity is torn down.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the activity and consumes the event; the delete item breaks out
        // of the switch and still passes through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_delete_file_font:
                File fixFontFile=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss.apk");
                File fontFileOreo=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss_oreo.apk");
                File fontFilePie=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss_pie.apk");
                File cachefontFile=new File(cachedFontFilePath);
                // The checks run in order, so only the first existing package file gets a dialog,
                // each with its own delete and dismiss listeners; for example, if schuss_oreo.apk
                // and schuss_pie.apk both exist, the dialog uses the Oreo delete listener.
                if (fixFontFile.exists())
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new SchusshandDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SchusshandDismissListener3(this));
                    builder.show();
                }
                else if(fontFileOreo.exists())
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new DeleteSchussOreoListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SchusshandDismissListener4(this));
                    builder.show();
                }
                else if(fontFilePie.exists())
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    builder.setMessage(getResources().getString(R.string.delete_file_info));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new SchussPieDeleteListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SchusshandDismissListener(this));
                    builder.show();
                }
                else if (!cachefontFile.exists())
                {
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.delete_file));
                    // The cached theme file gets its own explanatory message, distinct from the
                    // package case.
                    builder.setMessage(getResources().getString(R.string.delete_file_info_cache));
                    builder.setPositiveButton(getResources().getString(R.string.accept),new SchusshandDeleteFileListener(this));
                    builder.setNegativeButton(getResources().getString(R.string.close), new SchusshandDismissListener2(this));
                    builder.show();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean>{

        @Override
        protected Boolean doInBackground(String... strings) {
            boolean flag=false;
            try {
                URL url = new URL(strings[0]);
                // The extension taken from the URL is passed to guessFileName as the MIME hint,
                // and the guessed name becomes the output file name.
                final String mimeType = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String fileName = URLUtil.guessFileName(String.valueOf(url), null, mimeType);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoOutput(false);
                urlConnection.connect();
                String PATH = (strings[1]);
                File file = new File(PATH);
                // mkdirs also returns false when the directory already exists, so the message can
                // appear on repeat downloads without stopping the copy.
                if(!file.mkdirs())
                {System.out.println("Error");}
                File outputFile = new File(file, fileName);
                // Any previous file of the same name is removed first so that the stream writes a
                // fresh copy.
                if(outputFile.exists())
                    if(!outputFile.delete())
                    {System.out.println("Error");}
                InputStream is = urlConnection.getInputStream();
                FileOutputStream fos = new FileOutputStream(outputFile);
                byte[] buffer = new byte[1024];
                int len1;
                int total=0;
                while ((len1 = is.read(buffer)) != -1)
                {
                    fos.write(buffer,0, len1);
                    total += len1;
                    // The percentage is bytes so far times 100 over the fixed divisor 277962,
                    // using integer math: after the first 1024-byte read it reports 0, and after
                    // 138981 bytes it reports 50.
                    publishProgress(total*100/277962);
                }
                fos.close();
                is.close();
                // Set only after both streams are closed; any exception along the way, including
                // one from close, leaves it false and logs the message.
                flag=true;
            } catch (Exception e) {
                flag=false;
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());
            }
            return flag;
        }
        @Override
        protected void onPostExecute(Boolean res) {
            super.onPostExecute(res);
            // Dismisses the dialog created in onPreExecute before either outcome is shown.
            progressDialog.dismiss();
            if(res){
                downloadButton.setText(getResources().getString(R.string.install_font));
                Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,img, null, null);
                // Restart the activity without animation so the new file state is shown
                Intent intent = getIntent();
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);}
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // The first update switches the dialog from its indeterminate start to a 0 to 100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
            final String proo;
            // Any value above 99 shows the pro_font text instead of a percentage.
            if(progress[0]>99){proo= getResources().getString(R.string.pro_font);} else {proo = getResources().getString(R.string.download) + progress[0] + "%";}
            progressDialog.setMessage(proo);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            // Neither back nor an outside touch can close the dialog, so it stays until
            // onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.download));
            progressDialog.setTitle(getResources().getString(R.string.download_title));
            progressDialog.setIndeterminate(true);

            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs after onCreate and on each return to the activity, so the button reflects files
        // added or removed in the meantime; any one of the four files is enough for the install
        // state.
        File fixFontFile=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss.apk");
        File fontFileOreo=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss_oreo.apk");
        File fontFilePie=new File(Environment.getExternalStorageDirectory()+"/AFonts/schuss_pie.apk");
        File huaweiFontFile=new File(fontFilePath);
        if (fixFontFile.exists()||fontFileOreo.exists()||fontFilePie.exists()||huaweiFontFile.exists())
        {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,img, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));

        }
        else
        {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable img = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null,img, null, null);
        }
    }
}
