/*
 * Switches the Arial preview between its two ViewSwitcher children, hides the soft keyboard, and
 * flips the toggle button's label. The clicked view's tag records which state is showing, so it
 * must be set to an Integer before the first click.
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

class PreviewTextToggleListener implements View.OnClickListener {
    final Arial activity;
    final Button toggleButton;

    PreviewTextToggleListener(Arial activity, Button toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher viewSwitcher = activity.findViewById(R.id.switcher);
        // With two children, showPrevious simply alternates between them on each click.
        viewSwitcher.showPrevious();
        TextView editText = viewSwitcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed using the text field's window token, so any typing in progress is
        // dismissed when the view changes.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(editText.getWindowToken(), 0);
        // Tag 1 becomes 0 with the default-text label; any other Integer becomes 1 with the
        // custom-text label. A null tag would fail on unboxing.
        if ((Integer) view.getTag() == 1) {
            toggleButton.setText(activity.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            toggleButton.setText(activity.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
