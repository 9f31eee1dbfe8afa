/*
 * Toggles an Almotlaq screen between the two views of its switcher and keeps a button label in
 * step with that mode. Each click flips the switcher, hides the soft keyboard, and swaps the
 * label. The clicked view's Integer tag tracks the current mode.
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

class CustomTextClickListener8 implements View.OnClickListener {
    final Button customText;
    final Almotlaq almotlaq;

    CustomTextClickListener8(Almotlaq almotlaq, Button button) {
        this.almotlaq = almotlaq;
        this.customText = button;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = this.almotlaq.findViewById(R.id.switcher);
        // With two children, showPrevious wraps around, so each click alternates between the two
        // views.
        switcher.showPrevious();
        // requireNonNull throws immediately if no input method service is returned.
        InputMethodManager imm = Objects.requireNonNull((InputMethodManager)this.almotlaq.getSystemService(Context.INPUT_METHOD_SERVICE));
        TextView textView = switcher.findViewById(R.id.test_font);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        // The tag must hold an Integer before the first click. A tag of 1 switches the label to
        // default_text and stores 0. Otherwise it shows custom_text and stores 1.
        if ((Integer) v.getTag() == 1) {
            this.customText.setText(this.almotlaq.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            this.customText.setText(this.almotlaq.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
