/*
 * Shows the emoji options screen and wires its three install buttons to their listeners, each
 * given this activity. onCreate reads Build.MANUFACTURER and, for "samsung" or "HUAWEI" only,
 * replaces the supporting texts, hiding the third card on samsung. A storage permission check and
 * a request under code 7 are provided; the answer comes back in onRequestPermissionsResult and is
 * reported as a toast.
 */
package net.talnelin.fontsapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class EmojiActivity extends AppCompatActivity {
    Button ios121Button, iosButton, oreoButton;
    /**
     * Set once in onCreate and compared with exact, case-sensitive equals, so only the strings
     * "samsung" and "HUAWEI" change the layout.
     */
    String manufacturer;

    /**
     * Write comes first and read second; onRequestPermissionsResult reads grantResults in this
     * same order under the same code 7.
     */
    final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },
                7
        );
    }

    /**
     * True only when both permissions are granted; one missing gives false.
     */
    public boolean hasStoragePermissions() {
        int writeStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeStoragePermission == PackageManager.PERMISSION_GRANTED && readStoragePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emojis);
        manufacturer = Build.MANUFACTURER;

        // The action bar is null when the theme has none, so the Up button and title are set only
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.emoji));
        }

        TextView supporting = findViewById(R.id.supporting_text);
        TextView supporting2 = findViewById(R.id.supporting_text2);
        TextView supporting3 = findViewById(R.id.supporting_text3);
        CardView cardView = findViewById(R.id.card_view3);

        // Any other maker keeps the texts from the layout and all three cards visible.
        if (manufacturer.equals("samsung")) {
            supporting.setText(getResources().getString(R.string.support_os));
            supporting2.setText(getResources().getString(R.string.support_os));
            cardView.setVisibility(View.GONE);
        } else if (manufacturer.equals("HUAWEI")) {
            supporting.setText(getResources().getString(R.string.huawei_support_os));
            supporting2.setText(getResources().getString(R.string.huawei_support_os));
            supporting3.setText(getResources().getString(R.string.ios12_support_os));
        }

        iosButton = findViewById(R.id.preview_install_ios);
        iosButton.setOnClickListener(new IosInstallClickListener(EmojiActivity.this));

        //ios Button
        ios121Button = findViewById(R.id.preview_install_ios121);
        ios121Button.setOnClickListener(new EmojiButtonClickListener(this));

        //Oreo Button
        oreoButton = findViewById(R.id.preview_install_oreo);
        oreoButton.setOnClickListener(new EmojiOreoClickListener(EmojiActivity.this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity, and the call still goes on to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Index 0 is write and index 1 is read; the granted toast shows only when both are
        // granted, otherwise the denied toast.
        if (requestCode == 7 && grantResults.length > 0) {
            boolean result1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean result2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (result1 && result2){
                Toast.makeText(this, getResources().getString(R.string.getPermission), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.per_DENIED), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
