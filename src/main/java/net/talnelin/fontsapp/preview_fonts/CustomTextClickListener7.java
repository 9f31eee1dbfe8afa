/*
 * Toggles an AlMothnna screen between the two views of its switcher and keeps a button label in
 * step with that mode. Each click flips the switcher, hides the soft keyboard, and swaps the
 * label. The clicked view's Integer tag remembers which mode is current.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class CustomTextClickListener7 implements View.OnClickListener {
    final Button customText;
    final AlMothnna alMothnna;

    CustomTextClickListener7(AlMothnna alMothnna, Button button) {
        this.alMothnna = alMothnna;
        this.customText = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = this.alMothnna.findViewById(R.id.switcher);
        // With two children, showPrevious wraps around, so repeated clicks alternate between the
        // preview and the editing view.
        switcher.showPrevious();
        // requireNonNull throws at once if the system returns no input method service, instead of
        // failing later at the hide call.
        InputMethodManager imm = Objects.requireNonNull((InputMethodManager)this.alMothnna.getSystemService(Context.INPUT_METHOD_SERVICE));
        TextView textView = switcher.findViewById(R.id.test_font);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        // The tag must already hold an Integer or unboxing fails. A tag of 1 shows the default
        // label and stores 0. Any other value shows the custom label and stores 1.
        if ((Integer) v.getTag() == 1) {
            this.customText.setText(this.alMothnna.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            this.customText.setText(this.alMothnna.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
