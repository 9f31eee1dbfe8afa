/*
 * Toggles the font preview between default and custom text. Each click flips the ViewSwitcher to
 * its other child, hides the soft keyboard from the preview text field, and swaps the button's
 * label. The clicked view's tag stores the current mode as an Integer.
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

class SwitchPreviewTextListener implements View.OnClickListener{
    final Button button;
    final Alarabiya host;

    SwitchPreviewTextListener(Alarabiya alarabiya, Button textButton) {
        host = alarabiya;
        button = textButton;
    }

    @Override
    public void onClick(View v) {
        ViewSwitcher switcher = host.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView testTextFont = switcher.findViewById(R.id.test_font);

        // requireNonNull throws at once if the input method service is unavailable.
        Objects.requireNonNull((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(testTextFont.getWindowToken(), 0);
        // The tag must already hold an Integer before the first click, or unboxing fails. A value
        // of 1 sets default_text and stores 0. Any other value sets custom_text and stores 1, so a
        // starting tag of 0 alternates 0, 1, 0.
        if ((Integer) v.getTag() == 1) {
            this.button.setText(host.getResources().getString(R.string.default_text));
            v.setTag(0);
        } else {
            this.button.setText(host.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
