/*
 * After PurchaseHelper reports a purchase to this handler, asks for a font name and writes a TTF
 * into a .hwt theme zip under /Huawei/Themes. onCreate wires the add, files and FAQ buttons.
 * onProductPurchased opens the name dialog, whose positive button goes to
 * HuaweiFontDialogClickListener. fontName is shared state that installFont reads for both the file
 * name and the theme title, so it must be set before installFont runs.
 */
package net.talnelin.fontsapp;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import billing.PurchaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Custom font for Huawei: once "example.fonts.addttf" is bought, asks a font name, lets the user pick a TTF and
 * makes a theme of it in /Huawei/Themes/. Also opens the theme files and the Huawei FAQ.
 */
public class huwActivity extends AppCompatActivity implements PurchaseHelper.Handler {

    /**
     * Created in onCreate with this activity, which also receives the purchase callbacks.
     */
    PurchaseHelper purchaseHelper;
    EditText fontNameEdit;
    String fontName;
    String fontDirectory = Environment.getExternalStorageDirectory().getPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huw);
        purchaseHelper = new PurchaseHelper(this);
        findViewById(R.id.add_font).setOnClickListener(new AddFontClickListener(this));
        findViewById(R.id.huawei_files).setOnClickListener(new HuaweiFileManagerClickListener(this));
        findViewById(R.id.huawei_faq).setOnClickListener(new HuaweiFaqClickListener(this));
    }

    // The purchase is done: ask the font name. Its button is set after show, so an empty name keeps the dialog open.
    @Override
    public void onProductPurchased(String sku) {
        // Kept in a field so that the dialog's listeners can read the typed name.
        fontNameEdit = new EditText(this);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.font_name)
                .setView(fontNameEdit)
                .setPositiveButton(R.string.continue_f, new HuaweiEmptyDialogListener(this))
                .setNegativeButton(R.string.close, new HuaweiDismissDialogListener(this))
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new HuaweiFontDialogClickListener(this, dialog));
    }

    // Makes the theme <fontName>.hwt: a zip with a description and the font as the theme's font.
    void installFont(String path) {
        // mkdirs creates any missing parent folders and does no harm if the folder already exists.
        File themes = new File(Environment.getExternalStorageDirectory() + "/Huawei/Themes/");
        themes.mkdirs();
        // Try-with-resources closes both the zip, which then writes its central directory, and the
        // font stream, even when a write fails.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(themes, fontName + ".hwt")));
             InputStream font = new FileInputStream(path)) {
            zip.putNextEntry(new ZipEntry("description.xml"));
            // htmlEncode escapes characters such as < and &, so the name stays plain text inside
            // the title element. The bytes are UTF-8, matching the declaration.
            zip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<HwTheme>\n<title>" + TextUtils.htmlEncode(fontName)
                    + "</title>\n</HwTheme>\n").getBytes(StandardCharsets.UTF_8));
            // The font is stored under this fixed entry name, whatever the source file is called.
            zip.putNextEntry(new ZipEntry("fonts/DroidSansChinese.ttf"));
            byte[] buffer = new byte[8192];
            // Copies until read returns -1. A read into a non-empty buffer never returns 0, so the
            // test on 0 does not end the copy early.
            for (int n; (n = font.read(buffer)) > 0; ) {
                zip.write(buffer, 0, n);
            }
            zip.closeEntry();
            Toast.makeText(this, R.string.theme_made, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // An I/O error, such as an unreadable TTF path, shows the error string followed by the
            // exception message, and a partly written .hwt may remain.
            Toast.makeText(this, getString(R.string.error) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
