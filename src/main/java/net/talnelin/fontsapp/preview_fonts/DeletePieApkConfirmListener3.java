/*
 * Confirm handler that works only on API 28. It deletes the AlMothnna Pie package from the AFonts
 * folder, shows a done toast and restarts AlMothnna. Other levels ignore the click.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import net.talnelin.fontsapp.R;

class DeletePieApkConfirmListener3 implements DialogInterface.OnClickListener {
    final AlMothnna mothnna;

    DeletePieApkConfirmListener3(AlMothnna alMothnna) {
        this.mothnna = alMothnna;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            // File.delete returns false instead of throwing when the file is missing or cannot be
            // removed. In that case a line is printed and the toast and restart still follow.
            if (!new File(Environment.getExternalStorageDirectory() + "/AFonts/almothnna_pie.apk").delete()) {
                System.out.println("Error");
            }
            Toast.makeText(this.mothnna.context, this.mothnna.getResources().getString(R.string.done_delete), Toast.LENGTH_SHORT).show();
            this.mothnna.finish();
            AlMothnna alMothnna = this.mothnna;
            alMothnna.startActivity(alMothnna.getIntent());
        }
    }
}
