/*
 * Re-exports three row view ids from the app's R class under the same names.
 */
package app.resources;

import net.talnelin.fontsapp.R;

/**
 * Ids of the views in the file chooser's row layout.
 */
public final class ViewIds {

	public static final int text1 = R.id.text1;
	public static final int txt_size = R.id.txt_size;
	public static final int txt_date = R.id.txt_date;
}
