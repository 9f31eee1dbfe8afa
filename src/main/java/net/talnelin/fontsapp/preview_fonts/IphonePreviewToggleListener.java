/*
 * Toggles the Iphone screen's ViewSwitcher between the default and custom preview views, hides the
 * soft keyboard from the test_font view's window, and flips the button label using the clicked
 * view's Integer tag as a 0/1 state.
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

class IphonePreviewToggleListener implements View.OnClickListener {
    final Iphone activity;
    final Button button;

    IphonePreviewToggleListener(Iphone i, Button b) {
        activity = i;
        button = b;
    }

    @Override
    public void onClick(View v) {
        //Toggle between default and custom preview text
        ViewSwitcher switcher = activity.findViewById(R.id.switcher);
        switcher.showPrevious();

        TextView testView = switcher.findViewById(R.id.test_font);
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(testView.getWindowToken(), 0);

        // The tag must hold an Integer before the first click, because unboxing a missing tag
        // throws. Tag 1 sets the default_text label and stores 0; any other value sets custom_text
        // and stores 1, so the tag goes 1, 0, 1 over successive clicks.
        int state = (int) v.getTag();
        if(state == 1) {
            button.setText(activity.getResources().getString(R.string.default_text));
            v.setTag(0);
        }
        else {
            button.setText(activity.getResources().getString(R.string.custom_text));
            v.setTag(1);
        }
    }
}
