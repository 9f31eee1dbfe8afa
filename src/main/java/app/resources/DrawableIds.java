/*
 * Re-exports the app's folder and file icon drawable ids as plain constants.
 */
package app.resources;

import net.talnelin.fontsapp.R;

/**
 * Ids of the file chooser's icons.
 */
public final class DrawableIds {

	public static final int ic_folder = R.drawable.ic_folder;
	public static final int ic_file = R.drawable.ic_file;
}
