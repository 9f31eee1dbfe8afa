/*
 * Toggles a font preview between its two views in a ViewSwitcher and hides the keyboard on each
 * switch, using the clicked view's Integer tag to swap the button label between custom_text and
 * default_text.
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

class AlmohanadNumberCustomTextListener implements View.OnClickListener {
	final Almohanad_number activity;
	final Button button;

	AlmohanadNumberCustomTextListener(Almohanad_number a, Button b) {
		this.activity = a;
		this.button = b;
	}

	@Override
	public void onClick(View v) {
		ViewSwitcher vs = activity.findViewById(R.id.switcher);
		// With two children, showPrevious simply alternates between them, so repeated clicks flip
		// back and forth.
		vs.showPrevious();
		TextView mTextView = vs.findViewById(R.id.test_font);
		// hide the KeyBoard when switching views
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Any view in the window gives the token needed to close the keyboard. requireNonNull
		// throws if the input service is not available.
		Objects.requireNonNull(imm).hideSoftInputFromWindow(mTextView.getWindowToken(), 0);
		// The tag must already be an Integer; the cast fails with an exception if it was never
		// set. A tag of 1 means the custom label was showing.
		if ((Integer) v.getTag() == 1) {
			v.setTag(0);
			button.setText(activity.getResources().getString(R.string.default_text));
		} else {
			v.setTag(1);
			button.setText(activity.getResources().getString(R.string.custom_text));
		}
	}
}
