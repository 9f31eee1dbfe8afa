/*
 * Click handler for the Almotlaq_number preview. It switches between the two views of the
 * switcher, hides the keyboard and flips the toggle button's label. The clicked view's Integer tag
 * records which mode is current.
 */
package net.talnelin.fontsapp.preview_fonts;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import net.talnelin.fontsapp.R;

class CustomTextClickListener17 implements View.OnClickListener {
    final Almotlaq_number activity;
    final Button toggleButton;

    CustomTextClickListener17(Almotlaq_number activity, Button toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher viewSwitcher = (ViewSwitcher) this.activity.findViewById(R.id.switcher);
        // A ViewSwitcher holds two children, so showing the previous one alternates between them
        // on each click.
        viewSwitcher.showPrevious();
        TextView test_fontView = viewSwitcher.findViewById(R.id.test_font);
        // The keyboard is closed with the test_font view's window token. requireNonNull throws if
        // the input method service is unavailable.
        Objects.requireNonNull((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(test_fontView.getWindowToken(), 0);
        // The tag must already be an Integer before the first click, because a missing tag fails
        // on unboxing. A tag of 1 becomes 0 with the default_text label; any other value becomes 1
        // with custom_text.
        if ((Integer) view.getTag() == 1) {
            this.toggleButton.setText(this.activity.getResources().getString(R.string.default_text));
            view.setTag(0);
            return;
        }
        this.toggleButton.setText(this.activity.getResources().getString(R.string.custom_text));
        view.setTag(1);
    }
}
