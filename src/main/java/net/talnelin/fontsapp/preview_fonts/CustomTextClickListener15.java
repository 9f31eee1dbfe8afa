/*
 * Toggles the font preview between the two children of its ViewSwitcher, hides the keyboard, and
 * flips the button label, using the clicked view's tag as a 0/1 state flag.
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

class CustomTextClickListener15 implements View.OnClickListener {
    final Jozoor activity;
    final Button button;

    CustomTextClickListener15(Jozoor jozoor, Button button) {
        activity = jozoor;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher switcher = activity.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView textView = ((TextView) switcher.findViewById(R.id.test_font));
        // requireNonNull throws if the input method service is unavailable; the keyboard is hidden
        // through the preview text view's window token.
        InputMethodManager inputMethodManager = Objects.requireNonNull((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);

        // The tag must already hold an Integer. With tag 1 the label becomes default_text and the
        // tag becomes 0; otherwise the label becomes custom_text and the tag becomes 1.
        if ((Integer) view.getTag() == 1) {
            button.setText(activity.getResources().getString(R.string.default_text));
            view.setTag(0);
        } else {
            button.setText(activity.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
