/*
 * Click listener that flips the Horra activity's sample between the two children of its
 * ViewSwitcher, hides the soft keyboard and relabels the button, using the clicked view's Integer
 * tag as the state.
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

/**
 * Switches between custom text typed by user (if any) and the default text
 * of that font sample.
 *
 */
class ToggleCustomTextListener2 implements View.OnClickListener {

    final Horra activity;
    final Button button;
    ToggleCustomTextListener2(Horra activity, Button button){
        this.activity=activity;
        this.button=button;
    }

    @Override
    public void onClick(View view) {
        ViewSwitcher switcher=(ViewSwitcher)activity.findViewById(R.id.switcher);
        switcher.showPrevious();
        TextView test_text = switcher.findViewById(R.id.test_font);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // requireNonNull throws if the input method service is unavailable.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(test_text.getWindowToken(), 0);
        // The tag must already hold an Integer. Starting from 1, a click shows default_text and
        // stores 0, and the next click shows custom_text and stores 1.
        int viewState=(Integer)view.getTag();
        if(viewState==1){
            button.setText(activity.getResources().getString(R.string.default_text));
            view.setTag(0);

        }
        else{
            button.setText(activity.getResources().getString(R.string.custom_text));
            view.setTag(1);
        }
    }
}
