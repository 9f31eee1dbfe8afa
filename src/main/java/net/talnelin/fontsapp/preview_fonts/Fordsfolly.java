/*
 * Shows a preview screen for one font: it renders sample text in a bundled TTF asset, sets up two
 * ad banners, asks for storage permissions, and wires the download, custom-text and uninstall
 * buttons to separate listener classes. The download button's label and icon reflect whether a
 * downloaded font APK or Huawei theme file exists on external storage, and onResume re-checks this
 * each time the screen returns. DownloadFontTask fetches a file over HTTP into a given directory
 * and drives the shared pDialog field from onPreExecute through onProgressUpdate to onPostExecute.
 * When it succeeds, it restarts the activity so the button state is rebuilt. The options menu
 * offers to delete whichever downloaded file it finds first.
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

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnelin.fontsapp.R;
import com.gun0912.tedpermission.TedPermission;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.AdRequest;

public class Fordsfolly extends AppCompatActivity {
    /**
     * Holds the activity itself so the inner task and the Toast calls can reach a Context without
     * writing Fordsfolly.this.
     */
    Context context = this;
    /**
     * Created only in DownloadFontTask.onPreExecute, so onProgressUpdate and onPostExecute depend
     * on that callback having run first.
     */
    ProgressDialog pDialog;
    static String TAG = Fordsfolly.class.getSimpleName();
    /**
     * Set from Build.MANUFACTURER in onCreate and compared there against exact, case-sensitive
     * strings.
     */
    String manufacturer;
    Button downloadButton;
    AdView mAdView;
    /**
     * Package name that isPackageInstalled looks up to tell whether the font package is on the
     * device.
     */
    String targetPackage = "talnelin.android.fordsfolly";
    /**
     * Theme file that onResume treats as a finished download; the delete menu checks the .cache
     * copy on the next line instead.
     */
    String huaweiThemePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/Fordsfolly.hwt";
    String targetCachePath = Environment.getExternalStorageDirectory() + "/Huawei/Themes/.cache/Fordsfolly.hwt";
    private com.facebook.ads.AdView bannerAd;

    //check whether the font package is installed.
    final boolean isPackageInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is absent, so the result
        // depends only on whether the call returns, not on the info it gives back.
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //delete a file or a directory with all its content.
    void deleteRecursive(File fileOrDirectory) {
        // Children are removed first because File.delete cannot remove a directory that still has
        // entries.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        // A failed delete only prints a message, and the caller's loop goes on with the remaining
        // entries.
        if (!fileOrDirectory.delete()) {
            System.out.println("Error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fordsfolly);

        //to check the device manufacturer.
        manufacturer = Build.MANUFACTURER;


        // ad banners
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        // Get reference to AdView
        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);




        // create banner instance
        bannerAd = new com.facebook.ads.AdView(
                this,"YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// add the created banner ad to your linear / relative layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner built in code is attached to banner_container before loadAd is called, and
        // onDestroy releases it.
        adContainer.addView(bannerAd);

// call load ad
        bannerAd.loadAd();




        //set language
        TextView languageTv = findViewById(R.id.tv_language);
        languageTv.setText(getResources().getString(R.string.language_en));

        //set the OS tv
        TextView OSTv = findViewById(R.id.tv_SupportOS);
        // equals is exact and case-sensitive: only "samsung" and "HUAWEI" get their own support
        // text, and any other maker or casing keeps whatever text the layout sets.
        if (manufacturer.equals("samsung")) {
            OSTv.setText(getResources().getString(R.string.support_os));
        } else if (manufacturer.equals("HUAWEI")) {
            OSTv.setText(getResources().getString(R.string.huawei_support_os));
        }


        //--tool bar--//

        if (getSupportActionBar() != null) {
            // The action bar may be absent, hence the null check; the up arrow arrives as
            // android.R.id.home in onOptionsItemSelected, which finishes the activity.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_fordsfolly_font));

        }

        //--permission
        FordsfollyPermissionListener permissionlistener = new FordsfollyPermissionListener(Fordsfolly.this);

        // TedPermission builds its rationale and denied dialogs from these string resources and
        // reports the result for both storage permissions to FordsfollyPermissionListener; check()
        // starts the request, and onCreate goes on without waiting for the answer.
        TedPermission.Builder permissionBuilder = TedPermission.with(this);
        permissionBuilder.setPermissionListener(permissionlistener);
        permissionBuilder.setRationaleTitle(R.string.ask_p);
        permissionBuilder.setRationaleMessage(R.string.needper);
        permissionBuilder.setDeniedTitle(R.string.no_p);
        permissionBuilder.setDeniedMessage(R.string.nope);
        permissionBuilder.setRationaleConfirmText(R.string.sure);
        permissionBuilder.setGotoSettingButtonText(R.string.settings);
        permissionBuilder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionBuilder.check();


        TextView test_font = findViewById(R.id.test_font);
        // Both sample TextViews load the same bundled TTF, each with its own Typeface instance.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/fordsfolly.ttf");
        test_font.setTypeface(face);

        //custom text sample to checking the font .
        TextView customTextTv = findViewById(R.id.custom_text);
        Typeface customTextView_face = Typeface.createFromAsset(getAssets(), "fonts/fordsfolly.ttf");
        customTextTv.setTypeface(customTextView_face);


        //set the download button text and icon.
        downloadButton = findViewById(R.id.down);
        // The button starts in the download state here; onResume runs after onCreate and
        // overwrites this when a downloaded file already exists.
        downloadButton.setText(getResources().getString(R.string.down_font));

        Drawable dr_custom_text_button = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
        downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr_custom_text_button, null, null);
        // FontPreviewScreen receives the activity, so it can reach its fields and inner classes
        // such as downloadButton and DownloadFontTask.
        downloadButton.setOnClickListener(new FontPreviewScreen(Fordsfolly.this));
        //----------------------------------------------
        //change the sample by edit the text.
        final Button customTextbutton = findViewById(R.id.bt_custom_text);
        // The tag starts at 1; the toggle listener is handed this button, so it can read and
        // change the tag on each click.
        customTextbutton.setTag(1);
        customTextbutton.setText(getResources().getString(R.string.custom_text));
        customTextbutton.setOnClickListener(new FordsfollyToggleTextListener(Fordsfolly.this,customTextbutton));

        //----------------------------------------------
        //code to open settings of the phone to uninstall font.
        Button uninstallApp = findViewById(R.id.uninstall_font);
        uninstallApp.setOnClickListener(new FordsfollyUninstallListener(Fordsfolly.this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.font_op, menu);
        // The font_op menu supplies the delete action handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onDestroy() {
        // Releases the banner built in code; the null check covers an onCreate that stopped before
        // the banner was created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home case returns true directly; the delete case and any other item fall
        // through to super.onOptionsItemSelected.
        switch (item.getItemId()) {
            //----------------------------------------------
            //back (finish the activity) when click on automatically appear in the upper left.
            case android.R.id.home:
                finish();
                return true;
            //----------------------------------------------
            case R.id.action_delete_file_font:

                // Checked in this order: the plain APK, the oreo APK, the pie APK, then the Huawei
                // cache theme; each press offers only the first file in that order that exists.
                File file = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly.apk");
                File fileoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly_oreo.apk");
                File filepie = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly_pie.apk");

                File huawei_path = new File(targetCachePath);

                if (file.exists()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fordsfolly.this);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));

                    // Each branch passes its own pair of delete and dismiss listener classes, so
                    // changing how one file is handled means editing the matching pair here.
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new FordsfollyDeleteListener(Fordsfolly.this));

                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new FordsfollyDismissListener3(Fordsfolly.this));

                    alertDialogBuilder.show();
                }else if (fileoreo.exists()) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fordsfolly.this);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));

                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new FordsfollyDeleteListener2(Fordsfolly.this));

                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new FordsfollyDismissListener4(Fordsfolly.this));

                    alertDialogBuilder.show();
                }else if (filepie.exists()) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fordsfolly.this);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info));

                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new FordsfollyDeleteListener3(Fordsfolly.this));

                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new FordsfollyDismissListener(Fordsfolly.this));

                    alertDialogBuilder.show();
                }else if (huawei_path.exists()) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fordsfolly.this);

                    alertDialogBuilder.setTitle(getResources().getString(R.string.delete_file));
                    // The cache theme uses a different message resource from the three APK files.
                    alertDialogBuilder.setMessage(getResources().getString(R.string.delete_file_info_cache));

                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new FordsfollyDeleteListener4(Fordsfolly.this));

                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.close), new FordsfollyDismissListener2(Fordsfolly.this));

                    alertDialogBuilder.show();
                }

                else {
                    // Shown only when none of the four files exists.
                    Toast.makeText(context, getResources().getString(R.string.file_noexist), Toast.LENGTH_SHORT).show();
                }

        }
        return super.onOptionsItemSelected(item);
    }
    //----------------------------------------------
    //change the button icon when it completes the downloading.
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the screen, so files added or removed while
        // the activity was paused are reflected in the button.
        File filenougat = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly.apk");
        File fileoreo = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly_oreo.apk");
        File filepie = new File(Environment.getExternalStorageDirectory() + "/AFonts/" + "fordsfolly_pie.apk");
        File target_path = new File(huaweiThemePath);
        // Any one of the four files switches the button to the install label with a done icon;
        // this checks huaweiThemePath, not the .cache path that the delete menu uses.
        if (filenougat.exists() || fileoreo.exists() || filepie.exists() ||
                target_path.exists()
                ) {
            Drawable dr_background = ContextCompat.getDrawable(this, R.drawable.ic_done_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr_background, null, null);
            downloadButton.setText(getResources().getString(R.string.install_font));
        } else {
            downloadButton.setText(getResources().getString(R.string.down_font));
            Drawable dr_background = ContextCompat.getDrawable(this, R.drawable.ic_file_download_black_24dp);
            downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr_background, null, null);
        }

    }

    //download method
    //----------------------------------------------
    @SuppressLint("StaticFieldLeak")
    class DownloadFontTask extends AsyncTask<String, Integer, Boolean> {
        //----------------------------------------------
        protected Boolean doInBackground(String... arg0) {
            // arg0[0] is the URL and arg0[1] the target directory; flag becomes true only after
            // the copy loop finishes and both streams close, so any exception on the way reports
            // failure to onPostExecute.
            Boolean flag = false;
            try {
                URL url = new URL(arg0[0]);
                // The file name is guessed from the URL and its extension: for example, a URL
                // ending in /fordsfolly.apk gives fordsfolly.apk. No Content-Disposition value is
                // passed, so any name the server suggests is ignored.
                String extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(url));
                String filename = URLUtil.guessFileName(String.valueOf(url), null, extension);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                //set the requset method to GET.
                c.setRequestMethod("GET");
                // With output disabled, this stays a plain GET with no request body.
                c.setDoOutput(false);
                //call connect to make a connection between your app and connection.
                c.connect();
                //target directory passed by the caller.
                String Location = arg0[1];
                // directory
                File direct = new File(Location);
                // mkdirs also returns false when the directory already exists, so this message
                // does not stop the download.
                if (!direct.mkdirs()) {
                    System.out.println("Error");
                }
                //create the file.
                //to check the file of the path is exit or not.
                // delete file
                File file = new File(direct, filename);
                // An earlier file with the same name is removed so the new download replaces it.
                if (file.exists()) {
                    if (!file.delete()) {
                        System.out.println("Error");
                    }
                }
                // An HTTP error status makes getInputStream throw, which lands in the catch with
                // flag still false.
                InputStream inputStream = c.getInputStream();
                FileOutputStream outputStream = new FileOutputStream(file);
                //get input stream from connection.


                //expected file size in bytes.
                int lenghtOfFile = 277962;
                //copy the file content in bytes.

                byte[] buffer = new byte[1024];
                int len1;
                // total counts the bytes written, and progress is total*100/277962 in integer
                // math: the first 1024-byte read gives 0, 138981 bytes gives 50, and a file larger
                // than 277962 bytes pushes the value past 100.
                int total = 0;
                // read bytes (and store them) until there is nothing more to read(-1)
                while ((len1 = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len1);
                    total += len1;
                    //publish the progress.
                    publishProgress(total * 100 / lenghtOfFile);
                }
                outputStream.close();

                //close inputStream
                inputStream.close();
                //to set the flag
                flag = true;
            } catch (Exception e) {
                // The failure is only logged; the false flag makes onPostExecute show the error
                // toast.
                Log.e(TAG, getResources().getString(R.string.error) + e.getMessage());

            }
            return flag;
        }

        //----------------------------------------------
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The first update switches the dialog from the indeterminate spinner set in
            // onPreExecute to a 0–100 bar.
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgress(values[0]);
            String msg = "";
            // Values above 99, including any overshoot past 100 from a larger file, show the
            // pro_font message; lower values show the download string followed by the number, such
            // as "42%".
            if (values[0] > 99) {
                msg = getResources().getString(R.string.pro_font);
            } else {
                msg = getResources().getString(R.string.download) + values[0] + "%";
            }

            pDialog.setMessage(msg);
        }

        //----------------------------------------------
        //change button icon after downloading the font.
        //----------------------------------------------
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The dialog is dismissed before either outcome is handled, so it never outlives the
            // task.
            pDialog.dismiss();
            if (result) {
                downloadButton.setText(getResources().getString(R.string.install_font));

                Drawable dr_background = ContextCompat.getDrawable(context, R.drawable.ic_done_black_24dp);
                downloadButton.setCompoundDrawablesWithIntrinsicBounds(null, dr_background, null, null);

                //reopen the activity to change the button icon .
                Intent intent = getIntent();
                // Relaunching with the same intent, the no-animation flag and zero transitions on
                // both sides of finish makes the restart look seamless; the new instance's
                // onResume then recomputes the button from the files on disk.
                overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                finish();
                overridePendingTransition(0, 0);
                startActivity(intent);
            } else {
                // On failure the activity is left as it is, and only a toast is shown.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
        //----------------------------------------------

        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled with back or by touching outside it, so it stays
            // until onPostExecute dismisses it.
            pDialog = new ProgressDialog(context);
            pDialog.setCancelable(false);
            //set the message with the resources.
            pDialog.setMessage(getResources().getString(R.string.download));
            pDialog.setTitle(getResources().getString(R.string.download_title));

            //set the progress dialog a small circle progress bar and remove limitation.
            pDialog.setIndeterminate(true);
            //----------------------------------------------
            //to prevent the user from closing the dialog by clicking on it.
            pDialog.setCanceledOnTouchOutside(false);
            // show the progress dialog.
            pDialog.show();
        }
    }
}
