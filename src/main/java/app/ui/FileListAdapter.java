/*
 * Fills each row of a file list with name, size, date and a left icon. The constructor passes
 * ViewIds.text1 so that the base class inflates the row and sets text1. getView then overwrites
 * that text and fills the size and date views in the same row. files is the list also given to the
 * base class, so positions line up.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.file.AndroidUtils;
import app.file.FileUtils;
import app.file.ScaledDrawable;
import app.resources.DrawableIds;
import app.resources.ViewIds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileListAdapter extends ArrayAdapter<File> {
	
	private Drawable folderIcon=null;
	private Drawable fileIcon = null;
	/**
	 * df is static, so every adapter shares the date format of the one built last.
	 */
	private static SimpleDateFormat df;
	private List<File> files;
	private boolean showThumbnails = false;
	
	public FileListAdapter(Context context, List<File> files, int drawResId, String dateFormat) {
		super(context, drawResId, ViewIds.text1, files);
		initialize(files, dateFormat);
	}

	@SuppressLint("SimpleDateFormat") private void initialize(List<File> files, String format) {
		
		// A null or blank format falls back to a fixed pattern, and any other format is trimmed.
		if(format == null || format.trim().equals("")){
			format = "yyyy/MM/dd HH:mm:ss";
		} else {
			format = format.trim();
		}
		df=new SimpleDateFormat(format);
		
		this.files = files;
		
		folderIcon= ContextCompat.getDrawable(getContext(), DrawableIds.ic_folder);
		fileIcon= ContextCompat.getDrawable(getContext(), DrawableIds.ic_file);
	}
	
	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		ViewGroup row = (ViewGroup) super.getView(position, convertView, parent);
		TextView txtName=(TextView) row.findViewById(ViewIds.text1);
		TextView txtSize=(TextView) row.findViewById(ViewIds.txt_size);
		TextView txtDate=(TextView) row.findViewById(ViewIds.txt_date);
		// Rows may be recycled, so the date is made visible again before the .. case can hide it.
		txtDate.setVisibility(View.VISIBLE);
		
		File file=files.get(position);
		txtName.setText(file.getName());
		
		Drawable icon;
		if(file.isDirectory()){
			icon = folderIcon;
			txtSize.setText("");
			// The parent-directory entry .. gets neither a size nor a date.
			if(files.get(position).getName().trim().equals("..")) {
				txtDate.setVisibility(View.GONE);
			} else {
				txtDate.setText(df.format(new Date(file.lastModified())));
			}
		}else{
			if (showThumbnails) {
				// The icon of an app that can open the file is scaled into a 24 dp square. With no
				// such app, the generic file icon is used.
				icon = AndroidUtils.findViewerIcon(getContext(), Uri.fromFile(file));
				if (icon!=null) {
					icon = new ScaledDrawable(icon, 24, 24);
				} else {
					icon = fileIcon;
				}
			} else {
				icon = fileIcon;
			}
			// Sizes go through formatSize, so files of up to 1024 bytes show 0 KB.
			txtSize.setText(FileUtils.formatSize(file.length()));
			txtDate.setText(df.format(new Date(file.lastModified())));
		}
		// The icon sits left of the name at its intrinsic size, which for a ScaledDrawable is the
		// 24 dp box.
		txtName.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
		return row;
	}

}
