/*
 * Decides what a tap does from the MainActivity's manufacturer string: a "samsung" prefix leads to
 * FileTab and a "HUAWEI" prefix to HuaweiFileManager. Each branch checks the activity's storage
 * permissions first. Any other maker gets no action. Unlike the exact equals checks elsewhere,
 * these tests use case-sensitive startsWith.
 */
package net.talnelin.fontsapp;

import android.content.Intent;
import android.view.View;

//opens the file manager once storage permissions are granted, otherwise asks for them
class FilePickerClickListener implements View.OnClickListener {
    final MainActivity activity;

    FilePickerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.manufacturer.startsWith("samsung")) {
            if(activity.hasStoragePermissions()) {
                activity.startActivity(new Intent(activity, FileTab.class));
            }
            else {
                activity.requestStoragePermissions();
            }
        } else if(activity.manufacturer.startsWith("HUAWEI")){
            if (activity.hasStoragePermissions()) {
                activity.startActivity(new Intent(activity, HuaweiFileManager.class));
            }else {
                activity.requestStoragePermissions();
            }
        }
    }
}
