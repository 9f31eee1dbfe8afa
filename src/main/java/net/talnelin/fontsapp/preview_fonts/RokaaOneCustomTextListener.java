/*
 * Switches the Rokaa_one preview between the two views of its ViewSwitcher and hides the soft
 * keyboard. It also flips the button label between default_text and custom_text. The mode is
 * tracked as an Integer tag, 1 or 0, on the clicked view.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class RokaaOneCustomTextListener implements View.OnClickListener {
    final Rokaa_one owner;
    final Button button;

    RokaaOneCustomTextListener(Rokaa_one owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        String btn_value;
        ViewSwitcher switcher = owner.findViewById(R.id.switcher);
        // With two children and wrap-around, showPrevious alternates the visible child on every
        // click.
        switcher.showPrevious();
        TextView editText = switcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the test_font view's window token; requireNonNull throws if
        // the input method service is missing.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // The tag needs an Integer set before the first click. A value of 1 sets the label to
        // default_text and the tag to 0; any other value sets custom_text and the tag to 1.
        if ((int) view.getTag() == 1) {
            btn_value = owner.getResources().getString(R.string.default_text);
            view.setTag(0);
        } else {
            btn_value = owner.getResources().getString(R.string.custom_text);
            view.setTag(1);
        }
        button.setText(btn_value);
    }
}
