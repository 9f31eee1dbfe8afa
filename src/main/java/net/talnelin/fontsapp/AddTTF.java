/*
 * Lists the .ttf files at the top of the public download folder in a spinner, and on the build
 * button turns the chosen file and a typed name into a signed font package made from the template
 * package in the assets. The build runs in BuildTask off the main thread. Its result path is
 * stored in apkFilePath before the install button is enabled, so AddTtfInstallListener never sees
 * a path from a failed build. The spinner listener writes selectedValue, which build() requires
 * along with a non-blank name.
 */
package net.talnelin.fontsapp;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.apk.ApkBuilder;

/**
 * Turns a TTF file from the download folder into an installable font package in /AFonts/CustomFont, built
 * from the template package in the assets, and installs it.
 */
public class AddTTF extends AppCompatActivity {

    /**
     * The chosen TTF file's path, set by AddTtfSpinnerListener.
     */
    String selectedValue;
    /**
     * The package built last; the install button hands it to the installer.
     */
    String apkFilePath;

    /**
     * Trimmed in build(); blank text blocks the build.
     */
    EditText fontName;
    /**
     * Disabled in onCreate and enabled only in BuildTask.onPostExecute after a successful build.
     */
    Button installButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ttf);

        List<SpinnerFontItem> fonts = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and the spinner then
        // stays empty. Only direct children are scanned, and the suffix test ignores case, so
        // FONT.TTF is listed too.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().toLowerCase().endsWith(".ttf")) {
                    fonts.add(new SpinnerFontItem(file.getName(), file.getPath()));
                }
            }
        }
        Spinner spinner = findViewById(R.id.spinner_fonts);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, fonts));
        spinner.setOnItemSelectedListener(new AddTtfSpinnerListener(this));

        fontName = findViewById(R.id.font_name);
        findViewById(R.id.bt_build).setOnClickListener(view -> build());
        installButton = findViewById(R.id.bt_install);
        installButton.setOnClickListener(new AddTtfInstallListener(this));
        installButton.setEnabled(false);
        findViewById(R.id.bt_files).setOnClickListener(new AddTtfOpenFileTabListener(this));
    }

    void build() {
        String name = fontName.getText().toString().trim();
        // No selection, or a name that is empty after trimming (three spaces, for example), shows
        // a toast and starts no task.
        if (selectedValue == null || name.isEmpty()) {
            Toast.makeText(this, R.string.add_ttf_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new task is made on each click, since an AsyncTask instance can run only once.
        new BuildTask().execute(selectedValue, name);
    }

    // Builds the package of the TTF params[0] under the name params[1]; its path, or null on failure.
    @SuppressLint("StaticFieldLeak")
    class BuildTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String name = params[1];
            // Example: "My Font 2" becomes "myfont2", giving the package
            // talnelin.android.custommyfont2. Names that differ only in case or punctuation, such
            // as "My-Font" and "my font", get the same package. A name with no ASCII letters or
            // digits gives an empty id, so the hex form of its hashCode is used instead, which has
            // eight digits when the hash is negative.
            String id = name.toLowerCase().replaceAll("[^a-z0-9]", "");
            String packageName = "talnelin.android.custom" + (id.isEmpty() ? Integer.toHexString(name.hashCode()) : id);
            File apk = new File(Environment.getExternalStorageDirectory() + "/AFonts/CustomFont", name + ".apk");
            File workDir = new File(getCacheDir(), "apk");
            try {
                // Clears what an earlier build left in the shared work folder before the template
                // is unpacked again.
                FileUtils.deleteQuietly(workDir);
                apk.getParentFile().mkdirs();
                ApkBuilder builder = new ApkBuilder(getAssets().open("template/font.apk"), apk, workDir.getPath())
                        .createDirectories();
                builder.readManifest().setPackageName(packageName).setLabel(name).parse();
                // The chosen font goes into the work folder after the manifest edit and before
                // build() and sign() are called.
                FileUtils.copyFile(new File(params[0]), new File(workDir, "assets/fonts/custom.ttf"));
                builder.setSigner(packageName).build().sign();
                return apk.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            if (path == null) {
                Toast.makeText(AddTTF.this, R.string.add_ttf_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            apkFilePath = path;
            installButton.setEnabled(true);
            new AlertDialog.Builder(AddTTF.this)
                    .setTitle(R.string.note)
                    .setMessage(getString(R.string.add_ttf_done, path))
                    .setPositiveButton(R.string.sure, new AddTtfDismissDialogListener(AddTTF.this))
                    .setNegativeButton(R.string.close, new AddTtfEmptyDialogListener(AddTTF.this))
                    .show();
        }
    }
}
